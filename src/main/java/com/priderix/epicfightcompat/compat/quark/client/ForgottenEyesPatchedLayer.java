package com.priderix.epicfightcompat.compat.quark.client;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.resources.ResourceLocation;

import org.violetmoon.quark.content.mobs.client.layer.forgotten.ForgottenEyesLayer;
import org.violetmoon.quark.content.mobs.entity.Forgotten;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.client.renderer.patched.layer.PatchedEyesLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.WitherSkeletonPatch;

/**
 * Patched replacement for Quark's {@link ForgottenEyesLayer}. Epic Fight's eyes layer draws the
 * given mesh with Quark's Forgotten eye texture and the eyes render type, posed by the armature.
 */
public class ForgottenEyesPatchedLayer extends PatchedEyesLayer<Forgotten, WitherSkeletonPatch<Forgotten>, SkeletonModel<Forgotten>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
		"quark", "textures/model/entity/forgotten/eye.png");

	/**
	 * The mesh is supplied by the renderer; here the same skeleton mesh as the body.
	 */
	public ForgottenEyesPatchedLayer(AssetAccessor<? extends SkinnedMesh> mesh) {
		super(TEXTURE, mesh);
	}
}
