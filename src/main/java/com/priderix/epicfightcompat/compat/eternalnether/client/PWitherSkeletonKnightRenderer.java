/*
 * Renders wither skeleton knights through Epic Fight with a mesh baked once per renderer from a
 * freshly built knight model, using the wither skeleton patch type. The baked mesh is wrapped
 * under epicfightcompat:entity/wither_skeleton_knight and returned by getDefaultMesh on every
 * call. Held items and head items are drawn through patched layers mapped to the vanilla layer
 * classes.
 */
package com.priderix.epicfightcompat.compat.eternalnether.client;

import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import fuzs.eternalnether.client.model.WitherSkeletonKnightModel;
import fuzs.eternalnether.world.entity.monster.WitherSkeletonKnight;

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
 * The entity type is not checked. The type passed in must be the WitherSkeletonKnight type.
 */
public class PWitherSkeletonKnightRenderer extends PatchedLivingEntityRenderer<WitherSkeletonKnight, WitherSkeletonPatch<WitherSkeletonKnight>, WitherSkeletonKnightModel, HumanoidMobRenderer<WitherSkeletonKnight, WitherSkeletonKnightModel>, SkinnedMesh> {
    /**
     * Set once in the constructor and never replaced; every getDefaultMesh call shares it.
     */
    private final AssetAccessor<SkinnedMesh> mesh;

    public PWitherSkeletonKnightRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(context, entityType);
        // The model comes straight from the knight layer definition, not from the context's entity
        // model set, and exists only to feed the baker.
        WitherSkeletonKnightModel baseModel = new WitherSkeletonKnightModel(WitherSkeletonKnightModel.createBodyLayer().bakeRoot());
        // The result is a SkinnedMesh built from this model's parts.
        SkinnedMesh baked = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(baseModel);
        mesh = new BakedMeshAccessor(ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/wither_skeleton_knight"), baked);

        addPatchedLayer(ItemInHandLayer.class, new PatchedItemInHandLayer<>());
        addPatchedLayer(CustomHeadLayer.class, new PatchedHeadLayer<>());
    }

    @Override
    protected float getDefaultLayerHeightCorrection() {
        // Fixed 0.75, matching the Corpor, piglin hunter and wex renderers.
        return 0.75f;
    }

    @Override
    public AssetAccessor<SkinnedMesh> getDefaultMesh() {
        return mesh;
    }
}
