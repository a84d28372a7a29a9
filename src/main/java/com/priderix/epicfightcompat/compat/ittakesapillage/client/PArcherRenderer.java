package com.priderix.epicfightcompat.compat.ittakesapillage.client;

import com.izofar.takesapillage.common.entity.Archer;
import com.izofar.takesapillage.common.init.ItTakesPillageEntityModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.client.renderer.patched.entity.PIllagerRenderer;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

/**
 * Renders the Archer with Epic Fight, adding an {@link IllagerHatLayer} for its hat.
 */
public class PArcherRenderer extends PIllagerRenderer<Archer, MobPatch<Archer>> {
    private static final ResourceLocation ARCHER_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("takesapillage", "textures/entity/archer.png");

    public PArcherRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        // Any EntityType is accepted, so callers must pass the Archer's type.
        super(context, entityType);
        // The texture function ignores the entity, so every Archer's hat uses the same texture.
        this.addCustomLayer(new IllagerHatLayer<>(
                context.getModelSet(), ItTakesPillageEntityModelLayers.ARCHER, (archer) -> ARCHER_TEXTURE));
    }
}
