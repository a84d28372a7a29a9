/*
 * Renders the firecaller through Epic Fight's patched renderer with a skinned mesh baked from the
 * staff-illager model instead of a stored asset. The constructor bakes the layer, reshapes it with
 * IllagerRootWrapper.promoteHat through BakedFirecallerModel, converts it into a SkinnedMesh and
 * wraps it in an accessor, which getDefaultMesh then returns. Patched held-item and custom-head
 * layers are attached after the mesh is built.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import fuzs.illagerinvasion.client.init.ClientModRegistry;
import fuzs.illagerinvasion.client.model.IllagerWithStaffEntityModel;
import fuzs.illagerinvasion.world.entity.monster.Firecaller;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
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
import yesman.epicfight.world.capabilities.entitypatch.mob.EvokerPatch;

public class PFirecallerRenderer extends PatchedLivingEntityRenderer<Firecaller, EvokerPatch<Firecaller>, IllagerWithStaffEntityModel<Firecaller>, MobRenderer<Firecaller, IllagerWithStaffEntityModel<Firecaller>>, SkinnedMesh> {
	/**
	 * Built once in the constructor and shared by every firecaller this renderer draws.
	 */
	private final AssetAccessor<SkinnedMesh> mesh;

	public PFirecallerRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		super(context, entityType);
        // Baking the layer must yield a head with a nested hat plus body, arms and legs, or the
        // reshaping fails.
        BakedFirecallerModel model = new BakedFirecallerModel(context.bakeLayer(ClientModRegistry.STAFF_ILLAGER));
        // Converts the humanoid model into a SkinnedMesh that Epic Fight's armature can deform.
        SkinnedMesh baked = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(model);
        // Pairs the baked mesh with an id under the epicfightcompat namespace.
        mesh = new BakedMeshAccessor(ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/firecaller"), baked);
        // Raw type, so it is not bound by this renderer's generic model type.
        addPatchedLayer(ItemInHandLayer.class, new PatchedItemInHandLayer());
        // The raw PatchedHeadLayer bypasses the generic bounds it would otherwise impose on this
        // model type.
        addPatchedLayer(CustomHeadLayer.class, new PatchedHeadLayer());
    }

    /**
     * Hands back the mesh baked in the constructor, the same accessor on every call.
     */
    @Override
    public AssetAccessor<SkinnedMesh> getDefaultMesh(){
        return this.mesh;
    }
}
