/*
 * Gives Corpor mobs an Epic Fight renderer whose mesh is baked once, in the constructor, from a
 * freshly built Corpor model. The baked SkinnedMesh is wrapped in an accessor under the
 * epicfightcompat:entity/corpor location, and getDefaultMesh hands that same accessor back on
 * every call. Held items and head items are drawn through Epic Fight patched layers registered
 * against the vanilla layer classes.
 */
package com.priderix.epicfightcompat.compat.eternalnether.client;

import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import fuzs.eternalnether.client.model.CorporModel;
import fuzs.eternalnether.world.entity.monster.Corpor;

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
 * The entity type is not checked. Passing a type for anything other than Corpor is not caught
 * here.
 */
public class PCorporRenderer extends PatchedLivingEntityRenderer<Corpor, WitherSkeletonPatch<Corpor>, CorporModel, HumanoidMobRenderer<Corpor, CorporModel>, SkinnedMesh> {
    private final AssetAccessor<SkinnedMesh> mesh;

    public PCorporRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(context, entityType);
        // The model is built straight from CorporModel.createBodyLayer, not from the entity model
        // set in the context, and is used only to produce the mesh.
        CorporModel baseModel = new CorporModel(CorporModel.createBodyLayer().bakeRoot());
        SkinnedMesh baked = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(baseModel);
        mesh = new BakedMeshAccessor(ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/corpor"), baked);

        addPatchedLayer(ItemInHandLayer.class, new PatchedItemInHandLayer<>());
        addPatchedLayer(CustomHeadLayer.class, new PatchedHeadLayer<>());
    }

    @Override
    protected float getDefaultLayerHeightCorrection() {
        // Fixed at 0.75, the same value the piglin hunter, wex and knight renderers return.
        return 0.75f;
    }

    @Override
    public AssetAccessor<SkinnedMesh> getDefaultMesh() {
        return mesh;
    }
}
