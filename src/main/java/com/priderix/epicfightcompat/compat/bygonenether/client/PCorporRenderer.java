/*
 * Draws the Corpor in combat with its own mesh. The constructor builds a fresh CorporModel from
 * its layer definition, bakes it once through the vanilla humanoid transformer, and wraps the
 * result under an epicfightcompat asset name. getDefaultMesh returns that same wrapper on every
 * call, so the bake runs once per renderer instance. The vanilla held-item and custom-head layers
 * are swapped for patched layers that follow the animated armature.
 */
package com.priderix.epicfightcompat.compat.bygonenether.client;

import com.izofar.bygonenether.client.model.CorporModel;
import com.izofar.bygonenether.entity.Corpor;
import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.client.model.transformer.HumanoidModelBaker;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.client.renderer.patched.layer.PatchedHeadLayer;
import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.WitherSkeletonPatch;

/**
 * Combat renderer for BygoneNether's Corpor. Its {@link CorporModel} is baked through the vanilla
 * humanoid transformer into its own mesh, with patched held-item and head layers.
 */
public class PCorporRenderer extends PatchedLivingEntityRenderer<Corpor, WitherSkeletonPatch<Corpor>, CorporModel, HumanoidMobRenderer<Corpor, CorporModel>, SkinnedMesh> {
    /**
     * Assigned once in the constructor and never reassigned; it holds the mesh baked from
     * CorporModel.
     */
    private final AssetAccessor<SkinnedMesh> mesh;

    public PCorporRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(context, entityType);
        // createBodyLayer().bakeRoot() builds the part tree directly from the layer definition,
        // not from the context's model set.
        CorporModel model = new CorporModel(CorporModel.createBodyLayer().bakeRoot());
        SkinnedMesh baked = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(model);
        // The resource location becomes the accessor's name; the mesh it carries is the one baked
        // on the line above.
        this.mesh = new BakedMeshAccessor(ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/corpor"), baked);

        // Each key is a vanilla layer class, and the patched layer registered under it stands in
        // for that layer.
        this.addPatchedLayer(ItemInHandLayer.class, new PatchedItemInHandLayer<>());
        this.addPatchedLayer(CustomHeadLayer.class, new PatchedHeadLayer());
    }

    /**
     * Vertical correction applied to the patched layers; 0.75 is the same value the Piglin Hunter
     * and Wex renderers return.
     */
    @Override
    protected float getDefaultLayerHeightCorrection() {
        return 0.75F;
    }

    @Override
    public AssetAccessor<SkinnedMesh> getDefaultMesh() {
        return this.mesh;
    }
}
