package com.priderix.epicfightcompat.compat.quark.client;

import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import org.violetmoon.quark.content.mobs.client.layer.forgotten.ForgottenClothingLayer;
import org.violetmoon.quark.content.mobs.client.layer.forgotten.ForgottenEyesLayer;
import org.violetmoon.quark.content.mobs.client.layer.forgotten.ForgottenSheathedItemLayer;
import org.violetmoon.quark.content.mobs.entity.Forgotten;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.client.model.transformer.HumanoidModelBaker;
import yesman.epicfight.client.mesh.HumanoidMesh;
import yesman.epicfight.client.renderer.patched.entity.PHumanoidRenderer;
import yesman.epicfight.world.capabilities.entitypatch.mob.WitherSkeletonPatch;

/**
 * Patched renderer for Quark's Forgotten. Uses Epic Fight's skeleton mesh
 * for the body and adds patched layers for the clothing, the eyes and the
 * sheathed item. The clothing mesh is baked from the Stray outer layer.
 */
public class PForgottenRenderer extends PHumanoidRenderer<Forgotten, WitherSkeletonPatch<Forgotten>, SkeletonModel<Forgotten>, SkeletonRenderer<Forgotten>, HumanoidMesh> {
	public PForgottenRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		// The entity type must be the Forgotten's.
		super(Meshes.SKELETON, context, entityType);

		// ----- Clothing mesh: bake Stray's outer layer into a SkinnedMesh -----
		SkeletonModel<Forgotten> outerModel = new SkeletonModel<>(
			context.getModelSet().bakeLayer(ModelLayers.STRAY_OUTER_LAYER));
		SkinnedMesh bakedClothing =
			HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(outerModel);
		// Wrapped so the patched layer can read the baked mesh through the usual accessor.
		AssetAccessor<SkinnedMesh> clothingMesh =
			new BakedMeshAccessor(
				ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/forgotten_clothing"),
				bakedClothing);

		// Each Quark layer class maps to its patched replacement for this renderer.
		this.addPatchedLayer(ForgottenClothingLayer.class, new ForgottenClothingPatchedLayer(clothingMesh));
		// The eyes use the same skeleton mesh as the body, so they share its armature and stay
		// aligned.
		this.addPatchedLayer(ForgottenEyesLayer.class,
			new ForgottenEyesPatchedLayer(Meshes.SKELETON));
		// Takes no mesh argument, unlike the other two layers.
		this.addPatchedLayer(ForgottenSheathedItemLayer.class,
			new ForgottenSheathedItemPatchedLayer());
	}
}
