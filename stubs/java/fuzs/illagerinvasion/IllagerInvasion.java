// Stand-in for Illager Invasion's main mod class: registers its entity types and, on the client, its illager model layers.
package fuzs.illagerinvasion;

import fuzs.illagerinvasion.client.init.ClientModRegistry;
import fuzs.illagerinvasion.init.ModEntityTypes;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod("illagerinvasion")
public class IllagerInvasion {
    public IllagerInvasion(IEventBus modEventBus) {
        ModEntityTypes.registerAll();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(EntityRenderersEvent.RegisterLayerDefinitions.class, ClientModRegistry::registerLayerDefinitions);
        }
    }
}
