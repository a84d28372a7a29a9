/*
 * Draws the Warped Enderman in combat on Epic Fight's shared Enderman mesh. The constructor
 * registers two patched layers, keyed by the mod's own eyes and carried-block layer classes: an
 * eyes layer that uses the warped eye texture on the Enderman mesh, and a layer that draws the
 * carried block. No mesh is baked, and getDefaultMesh returns the shared accessor on every call.
 */
package com.priderix.epicfightcompat.compat.bygonenether.client;

import com.izofar.bygonenether.client.renderer.layers.ModCarriedBlockLayer;
import com.izofar.bygonenether.client.renderer.layers.ModEnderEyesLayer;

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
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.EndermanPatch;

/**
 * Combat renderer for BygoneNether's Warped Enderman. It reuses Epic Fight's enderman mesh, but draws
 * its own eyes and renders the block it carries via {@link CarriedBlockPatchedLayer}, since patched
 * layers are matched by the mod's own layer classes.
 */
public class PWarpedEnderManRenderer extends PatchedLivingEntityRenderer<EnderMan, EndermanPatch, EndermanModel<EnderMan>, EndermanRenderer, EndermanMesh> {
    /**
     * Eye texture from the bygonenether namespace; it is handed to the patched eyes layer, not to
     * the mesh.
     */
    private static final ResourceLocation EYE_TEXTURE = ResourceLocation.fromNamespaceAndPath("bygonenether", "textures/entity/warped_enderman/warped_enderman_eyes.png");

    @SuppressWarnings({"rawtypes", "unchecked"})
    public PWarpedEnderManRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(context, entityType);
        // The raw PatchedLayer cast lets PatchedEyesLayer be registered under ModEnderEyesLayer
        // even though their generic types differ; this cast is why the constructor suppresses
        // warnings.
        this.addPatchedLayer(ModEnderEyesLayer.class, (PatchedLayer) new PatchedEyesLayer(EYE_TEXTURE, Meshes.ENDERMAN));
        this.addPatchedLayer(ModCarriedBlockLayer.class, new CarriedBlockPatchedLayer());
    }

    /**
     * Meshes.ENDERMAN is the same mesh the eyes layer was given above, so the eyes line up with
     * the body.
     */
    @Override
    public AssetAccessor<EndermanMesh> getDefaultMesh() {
        return Meshes.ENDERMAN;
    }
}
