/*
 * Renders the Murk mob with one of two skinned meshes, chosen each time by whether the entity is
 * sheared. Both meshes are baked once in the constructor from the mod's murk model layer. The
 * sheared copy hides the coral parts before baking, and the armor layer is replaced with an empty
 * layer.
 */
package com.priderix.epicfightcompat.compat.variantsandventures.client;

import com.faboslav.variantsandventures.common.client.model.MurkEntityModel;
import com.faboslav.variantsandventures.common.entity.mob.MurkEntity;
import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.client.model.transformer.HumanoidModelBaker;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.client.renderer.patched.layer.EmptyLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.SkeletonPatch;

public class PMurkRenderer
		extends PatchedLivingEntityRenderer<MurkEntity, SkeletonPatch<MurkEntity>, MurkEntityModel, HumanoidMobRenderer<MurkEntity, MurkEntityModel>, SkinnedMesh> {
	/**
	 * This is the model layer the Murk model is baked from. Its namespace and path must match the
	 * layer the variantsandventures mod registers.
	 */
	private static final ModelLayerLocation MURK_LAYER = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("variantsandventures", "murk"), "main");

	/**
	 * This mesh is baked with the corals visible. It is also returned as the default mesh.
	 */
	private final AssetAccessor<SkinnedMesh> meshWithCorals;
	private final AssetAccessor<SkinnedMesh> meshNoCorals;

	public PMurkRenderer(EntityRendererProvider.Context context, EntityType<?> type) {
		super(context, type);
		// Each mesh is baked separately, so the renderer holds one coral-bearing mesh and one
		// coral-free mesh for its whole lifetime.
		this.meshWithCorals = bake(context, false);
		this.meshNoCorals   = bake(context, true);
		// Armor rendering is swapped for an empty layer, so nothing is drawn for armor on this
		// mob.
		this.addPatchedLayer(HumanoidArmorLayer.class, new EmptyLayer());
	}

	private static AssetAccessor<SkinnedMesh> bake(EntityRendererProvider.Context context, boolean sheared) {
		// Each call bakes a new part tree, so hiding parts for the sheared mesh leaves the
		// unsheared mesh untouched.
		ModelPart root = context.getModelSet().bakeLayer(MURK_LAYER);

		if (sheared) {
			// getChild throws if the named part is missing, so the Murk model must keep a head
			// part with a corals child holding coral1 and coral2.
			ModelPart corals = root.getChild("head").getChild("corals");
			// The group and both of its children are set invisible before the model is
			// transformed, so the baked mesh reflects the hidden state.
			corals.visible               = false;
			corals.getChild("coral1").visible = false;
			corals.getChild("coral2").visible = false;
		}

		SkinnedMesh mesh   = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(
				new MurkEntityModel(root));
		// The two meshes get distinct ids, such as epicfightcompat:entity/murk_sheared, so they
		// are never confused with each other.
		String idPath = sheared ? "entity/murk_sheared" : "entity/murk";
		return new BakedMeshAccessor(ResourceLocation.fromNamespaceAndPath("epicfightcompat", idPath), mesh);
	}

	@Override
	public AssetAccessor<SkinnedMesh> getMeshProvider(SkeletonPatch<MurkEntity> entitypatch) {
		// The shear state is read on every call, so a Murk that gets sheared switches to the
		// coral-free mesh the next time a mesh is requested.
		return entitypatch.getOriginal().isSheared() ? meshNoCorals : meshWithCorals;
	}

	protected float getDefaultLayerHeightCorrection() {
		return 0.75F;
	}

	/**
	 * The unsheared mesh with corals serves as the default.
	 */
	public AssetAccessor<SkinnedMesh> getDefaultMesh() {
		return meshWithCorals;
	}
}
