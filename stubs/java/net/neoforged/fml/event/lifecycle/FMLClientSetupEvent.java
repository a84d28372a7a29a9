// Stand-in for FML's FMLClientSetupEvent, posted on each mod bus during loading.
package net.neoforged.fml.event.lifecycle;

import java.util.Queue;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
    public FMLClientSetupEvent(Queue<Runnable> workQueue) {
        super(workQueue);
    }
}
