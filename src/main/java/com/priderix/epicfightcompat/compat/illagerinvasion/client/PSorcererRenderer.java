/*
 * Renders the Sorcerer with a skinned mesh baked from the mod's hat illager model layer when the
 * renderer is built. The baked model is wrapped and passed through the humanoid armor transformer.
 * The result is stored in an accessor named epicfightcompat:entity/sorcerer, which getDefaultMesh
 * returns, and patched item-in-hand and head layers stand in for the vanilla ones.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import fuzs.illagerinvasion.client.init.ClientModRegistry;
import fuzs.illagerinvasion.client.model.HatIllagerEntityModel;
import fuzs.illagerinvasion.world.entity.monster.Sorcerer;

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

public class PSorcererRenderer extends PatchedLivingEntityRenderer<Sorcerer, EvokerPatch<Sorcerer>, HatIllagerEntityModel<Sorcerer>, MobRenderer<Sorcerer, HatIllagerEntityModel<Sorcerer>>, SkinnedMesh> {
	/**
	 * Final, assigned once after super() returns, and shared by every frame this renderer draws.
	 */
	private final AssetAccessor<SkinnedMesh> mesh;

	public PSorcererRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		// The type is not checked: a non-Sorcerer type is not caught here.
		super(
				context, entityType
		);

		// The hat illager layer is baked from this context, so a new renderer gets a new model and
		// mesh rather than reusing an earlier one.
		BakedSorcererModel bakedModel = new BakedSorcererModel(context.bakeLayer(ClientModRegistry.HAT_ILLAGER));
		var model = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(bakedModel);
		this.mesh = new BakedMeshAccessor(
				ResourceLocation.fromNamespaceAndPath(
						"epicfightcompat",
						"entity/sorcerer"
				),
				model
		);
		// No casting or aggression check applies to held items here.
		this.addPatchedLayer(ItemInHandLayer.class, new PatchedItemInHandLayer<>());
		// The raw type lets the patched head layer register despite mismatched generics.
		this.addPatchedLayer(CustomHeadLayer.class, new PatchedHeadLayer());
	}

	@Override
	public AssetAccessor<SkinnedMesh> getDefaultMesh() {
		// Same accessor on every call.
		return this.mesh;
	}
}
