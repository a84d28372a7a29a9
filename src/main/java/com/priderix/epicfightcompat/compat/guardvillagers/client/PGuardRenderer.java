/*
 * Replaces the guard's renderer under Epic Fight. It bakes Guard Villagers' main guard model into
 * a skinned mesh and exposes it as the default mesh. It also maps vanilla render layer classes to
 * patched layers that draw against the animated skeleton. The same mesh accessor is handed to the
 * variant overlay layer, so the body and its variant skin share one geometry.
 */
package com.priderix.epicfightcompat.compat.guardvillagers.client;

import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;
import com.priderix.epicfightcompat.compat.guardvillagers.patch.GuardPatch;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import tallestegg.guardvillagers.client.models.GuardModel;
import tallestegg.guardvillagers.client.renderer.GuardRenderer;
import tallestegg.guardvillagers.common.entities.Guard;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.client.model.transformer.HumanoidModelBaker;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.client.renderer.patched.layer.PatchedHeadLayer;

public class PGuardRenderer extends PatchedLivingEntityRenderer<Guard, GuardPatch, HumanoidModel<Guard>, GuardRenderer, SkinnedMesh> {

    /**
     * This is the guard's main body layer. It sits under the same path as the armor layers that
     * GuardArmorPatchedLayer bakes.
     */
    private static final ModelLayerLocation GUARD_LAYER =
            new ModelLayerLocation(ResourceLocation.withDefaultNamespace("modded/guardvillagers/guard"), "main");

    private final AssetAccessor<SkinnedMesh> mesh;

    public PGuardRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        // The type is not checked. The module only ever passes the guard entity type here.
        super(context, entityType);

        ModelPart bakedPart = context.getModelSet().bakeLayer(GUARD_LAYER);
        // The guard model goes through the same humanoid transformer used for the armor meshes, so
        // body and armor are skinned to the same biped armature.
        SkinnedMesh bakedMesh = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(new GuardModel(bakedPart));
        ResourceLocation meshId = ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/guard");
        // The baked mesh is wrapped so it can be used wherever an AssetAccessor is expected, under
        // an id in this mod's namespace.
        this.mesh = new BakedMeshAccessor(meshId, bakedMesh);

        // Each call pairs a vanilla layer class with the patched layer that stands in for it: held
        // items, custom head items, the variant overlay and armor.
        this.addPatchedLayer(ItemInHandLayer.class, new GuardItemInHandLayer());
        this.addPatchedLayer(CustomHeadLayer.class, new PatchedHeadLayer());
        this.addPatchedLayer(GuardRenderer.GuardVariantLayer.class, new GuardVariantOverlayLayer(this.mesh));
        this.addPatchedLayer(HumanoidArmorLayer.class, new GuardArmorPatchedLayer(context));
    }

    protected float getDefaultLayerHeightCorrection() {
        return 0.75F;
    }

    /**
     * Returns the same accessor that the variant overlay layer draws with.
     */
    public AssetAccessor<SkinnedMesh> getDefaultMesh() {
        return this.mesh;
    }
}
