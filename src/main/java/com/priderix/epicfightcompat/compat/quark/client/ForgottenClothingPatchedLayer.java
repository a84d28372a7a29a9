/*
 * Draws the Forgotten's clothing overlay for the Epic Fight patched renderer. The layer keeps the
 * mesh accessor given at construction and, on each renderLayer call, draws that mesh with Quark's
 * overlay texture, skinned by the patch's armature and that frame's pose matrices. The vanilla
 * layer argument is not used.
 */
package com.priderix.epicfightcompat.compat.quark.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.violetmoon.quark.content.mobs.client.layer.forgotten.ForgottenClothingLayer;
import org.violetmoon.quark.content.mobs.entity.Forgotten;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.WitherSkeletonPatch;

/**
 * Patched replacement for Quark's {@link ForgottenClothingLayer}. Draws the
 * given clothing mesh with Quark's Forgotten overlay texture, posed by the
 * entity's armature.
 */
public class ForgottenClothingPatchedLayer extends PatchedLayer<Forgotten, WitherSkeletonPatch<Forgotten>, SkeletonModel<Forgotten>, ForgottenClothingLayer<Forgotten, SkeletonModel<Forgotten>>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
		"quark", "textures/model/entity/forgotten/overlay.png");
	/**
	 * Built once, since the texture never changes; cutout no-cull discards transparent texels and
	 * keeps both faces of the thin clothing cubes visible.
	 */
	private static final RenderType RENDER_TYPE = RenderType.entityCutoutNoCull(TEXTURE);

	private final AssetAccessor<? extends SkinnedMesh> mesh;

	public ForgottenClothingPatchedLayer(AssetAccessor<? extends SkinnedMesh> mesh) {
		this.mesh = mesh;
	}

	@Override
	protected void renderLayer(WitherSkeletonPatch<Forgotten> entitypatch, Forgotten forgotten, ForgottenClothingLayer<Forgotten, SkeletonModel<Forgotten>> vanillaLayer, PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
		SkinnedMesh meshAsset = this.mesh.get();
		// If the accessor yields no mesh, the clothing is skipped for that frame instead of
		// failing.
		if (meshAsset == null) return;

		// Full white colour and alpha leave the texture as is, and NO_OVERLAY keeps the hurt flash
		// tint off the clothing.
		meshAsset.draw(poseStack, buffer, RENDER_TYPE, packedLight, 1.0F, 1.0F, 1.0F, 1.0F,
			OverlayTexture.NO_OVERLAY, entitypatch.getArmature(), poses);
	}
}
