// Stand-in for Supplementaries' main mod class: registers the plunderer's entity type and, on the client, its model layer.
package net.mehvahdjukaar.supplementaries;

import net.mehvahdjukaar.supplementaries.reg.ClientRegistry;
import net.mehvahdjukaar.supplementaries.reg.ModEntities;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod("supplementaries")
public class Supplementaries {
    public Supplementaries(IEventBus modEventBus) {
        Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("supplementaries", "plunderer"), ModEntities.PLUNDERER.get());
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(EntityRenderersEvent.RegisterLayerDefinitions.class,
                    event -> event.registerLayerDefinition(ClientRegistry.PLUNDERER_MODEL, IllagerModel::createBodyLayer));
        }
    }
}
