// Stand-in for Eternal Nether's main mod class: registers its entity types (its models are built from static layer methods).
package fuzs.eternalnether;

import fuzs.eternalnether.init.ModEntityTypes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("eternalnether")
public class EternalNether {
    public EternalNether(IEventBus modEventBus) {
        ModEntityTypes.registerAll();
    }
}
