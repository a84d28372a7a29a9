/*
 * Renders the Inquisitor with an Epic Fight skinned mesh built when the renderer is constructed,
 * not a shared mesh asset. The constructor bakes the armored illager model layer and turns it into
 * a mesh through the humanoid armor transformer. It wraps the result in an accessor that
 * getDefaultMesh hands back, and it adds patched item-in-hand and head layers.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import fuzs.illagerinvasion.client.init.ClientModRegistry;
import fuzs.illagerinvasion.client.model.ArmoredIllagerEntityModel;
import fuzs.illagerinvasion.world.entity.monster.Inquisitor;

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
import yesman.epicfight.world.capabilities.entitypatch.mob.VindicatorPatch;

public class PInquisitorRenderer extends PatchedLivingEntityRenderer<Inquisitor, VindicatorPatch<Inquisitor>, ArmoredIllagerEntityModel<Inquisitor>, MobRenderer<Inquisitor, ArmoredIllagerEntityModel<Inquisitor>>, SkinnedMesh> {
	/**
	 * Set once in the constructor, so each renderer instance bakes its own mesh and reuses it for
	 * every frame.
	 */
	private final AssetAccessor<SkinnedMesh> mesh;

	public PInquisitorRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		// The type is not checked: a mismatched entity type is not rejected here.
		super(context, entityType);
		BakedInquisitorModel armoredIllagerModel = new BakedInquisitorModel(context.bakeLayer(ClientModRegistry.ARMORED_ILLAGER));
		var baked = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(armoredIllagerModel);
		this.mesh = new BakedMeshAccessor(
				ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/inquisitor"),
				baked
		);
		// Unlike the Illusioner, Provoker and Necromancer renderers, held items are drawn through
		// the plain patched layer with no aggression or casting check.
		this.addPatchedLayer(ItemInHandLayer.class, new PatchedItemInHandLayer<>());
		// The raw PatchedHeadLayer skips generic checks so the head layer fits this renderer's
		// type parameters.
		this.addPatchedLayer(CustomHeadLayer.class, new PatchedHeadLayer());
	}

	@Override
	public AssetAccessor<SkinnedMesh> getDefaultMesh() {
		// Returns the same accessor on each call; the mesh is not rebuilt.
		return this.mesh;
	}
}
