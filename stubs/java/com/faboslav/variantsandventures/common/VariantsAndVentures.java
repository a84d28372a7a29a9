// Stand-in for Variants & Ventures' main mod class: registers its entity types and, on the client, the murk model layer.
package com.faboslav.variantsandventures.common;

import com.faboslav.variantsandventures.common.client.model.MurkEntityModel;
import com.faboslav.variantsandventures.common.init.VariantsAndVenturesEntityTypes;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod(VariantsAndVentures.MOD_ID)
public class VariantsAndVentures {
    public static final String MOD_ID = "variantsandventures";

    public VariantsAndVentures(IEventBus modEventBus) {
        VariantsAndVenturesEntityTypes.registerAll();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(EntityRenderersEvent.RegisterLayerDefinitions.class, event -> event.registerLayerDefinition(
                    new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(MOD_ID, "murk"), "main"), MurkEntityModel::createBodyLayer));
        }
    }
}
