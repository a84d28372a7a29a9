package com.priderix.epicfightcompat.compat.ittakesapillage.client;

import com.izofar.takesapillage.common.entity.Legioner;
import com.izofar.takesapillage.common.init.ItTakesPillageEntityModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.client.renderer.patched.entity.PIllagerRenderer;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

/**
 * Renders the Legioner with Epic Fight, adding an {@link IllagerHatLayer} for its hat.
 */
public class PLegionerRenderer extends PIllagerRenderer<Legioner, MobPatch<Legioner>> {
    private static final ResourceLocation LEGIONER_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("takesapillage", "textures/entity/legioner.png");

    public PLegionerRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        // Any EntityType is accepted, so callers must pass the Legioner's type.
        super(context, entityType);
        // The texture function ignores the entity, so every Legioner's hat uses the same texture.
        this.addCustomLayer(new IllagerHatLayer<>(
                context.getModelSet(), ItTakesPillageEntityModelLayers.LEGIONER, (legioner) -> LEGIONER_TEXTURE));
    }
}
