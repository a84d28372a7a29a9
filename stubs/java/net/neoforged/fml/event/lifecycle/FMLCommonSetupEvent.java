// Stand-in for FML's FMLCommonSetupEvent, posted on each mod bus during loading.
package net.neoforged.fml.event.lifecycle;

import java.util.Queue;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
    public FMLCommonSetupEvent(Queue<Runnable> workQueue) {
        super(workQueue);
    }
}
