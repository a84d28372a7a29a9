/*
 * Renders the Invoker with its own skinned mesh, baked from the caped illager model layer when the
 * renderer is built. The baked model goes through the humanoid armor transformer and is wrapped in
 * an accessor under epicfightcompat:entity/invoker, which getDefaultMesh returns. Patched
 * item-in-hand and head layers replace the vanilla ones.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import fuzs.illagerinvasion.client.init.ClientModRegistry;
import fuzs.illagerinvasion.client.model.InvokerEntityModel;
import fuzs.illagerinvasion.world.entity.monster.Invoker;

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

public class PInvokerRenderer extends PatchedLivingEntityRenderer<Invoker, EvokerPatch<Invoker>, InvokerEntityModel<Invoker>, MobRenderer<Invoker, InvokerEntityModel<Invoker>>, SkinnedMesh> {
	/**
	 * Final and assigned in the constructor after super(), holding the one mesh this instance
	 * uses.
	 */
	private final AssetAccessor<SkinnedMesh> mesh;

	public PInvokerRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		// The type is not checked: a wrong entity type surfaces only when rendering.
		super(context, entityType);
		// Each renderer instance bakes the layer afresh, so two instances would hold two separate
		// meshes.
		BakedInvokerModel bakedModel = new BakedInvokerModel(context.bakeLayer(ClientModRegistry.CAPED_ILLAGER));
		var baked = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(bakedModel);
		this.mesh = new BakedMeshAccessor(
				ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/invoker"),
				baked);
		// Held items are drawn with no condition on aggression or spell casting.
		this.addPatchedLayer(ItemInHandLayer.class, new PatchedItemInHandLayer<>());
		// The raw PatchedHeadLayer bypasses generic type checking to register the head layer.
		this.addPatchedLayer(CustomHeadLayer.class, new PatchedHeadLayer());
	}

	@Override
	public AssetAccessor<SkinnedMesh> getDefaultMesh() {
		// Hands back the mesh baked in the constructor.
		return this.mesh;
	}
}
