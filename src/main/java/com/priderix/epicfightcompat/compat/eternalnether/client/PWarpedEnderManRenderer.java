/*
 * Renders warped endermen with Epic Fight's shared enderman mesh rather than a baked one. The
 * constructor maps the mod's own eyes and carried-block layer classes, not the vanilla ones, to
 * patched layers, and the eyes layer is given the warped eye texture.
 */
package com.priderix.epicfightcompat.compat.eternalnether.client;

import fuzs.eternalnether.client.renderer.entity.layers.ModCarriedBlockLayer;
import fuzs.eternalnether.client.renderer.entity.layers.ModEnderEyesLayer;

import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.renderer.entity.EndermanRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.EnderMan;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.mesh.EndermanMesh;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.client.renderer.patched.layer.PatchedEyesLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.EndermanPatch;

public class PWarpedEnderManRenderer extends PatchedLivingEntityRenderer<EnderMan, EndermanPatch, EndermanModel<EnderMan>, EndermanRenderer, EndermanMesh> {
    /**
     * Texture from the eternalnether namespace, used only by the patched eyes layer below.
     */
    private static final ResourceLocation EYE_TEXTURE = ResourceLocation.fromNamespaceAndPath("eternalnether", "textures/entity/enderman/warped_enderman_eyes.png");

    public PWarpedEnderManRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(context, entityType);

        // The eyes layer gets the same Meshes.ENDERMAN that getDefaultMesh returns, so the eyes
        // are drawn on the body's mesh.
        addPatchedLayer(ModEnderEyesLayer.class, new PatchedEyesLayer<>(EYE_TEXTURE, Meshes.ENDERMAN));
        addPatchedLayer(ModCarriedBlockLayer.class, new CarriedBlockPatchedLayer());
    }

    @Override
    public AssetAccessor<EndermanMesh> getDefaultMesh() {
        return Meshes.ENDERMAN;
    }
}
