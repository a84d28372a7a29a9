package com.priderix.epicfightcompat.compat.quark.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.violetmoon.quark.content.mobs.client.layer.forgotten.ForgottenEyesLayer;
import org.violetmoon.quark.content.mobs.entity.Forgotten;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.WitherSkeletonPatch;

/**
 * Patched replacement for Quark's {@link ForgottenEyesLayer}. Draws the given mesh with Quark's
 * Forgotten eye texture and the eyes render type, posed by the entity's armature.
 */
public class ForgottenEyesPatchedLayer extends PatchedLayer<Forgotten, WitherSkeletonPatch<Forgotten>, SkeletonModel<Forgotten>, ForgottenEyesLayer<Forgotten, SkeletonModel<Forgotten>>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
		"quark", "textures/model/entity/forgotten/eye.png");
	/**
	 * The texture never changes, so one render type is built and shared by every instance.
	 */
	private static final RenderType RENDER_TYPE = RenderType.eyes(TEXTURE);

	/**
	 * Supplied by the renderer; here the same skeleton mesh as the body.
	 */
	private final AssetAccessor<? extends SkinnedMesh> mesh;

	public ForgottenEyesPatchedLayer(AssetAccessor<? extends SkinnedMesh> mesh) {
		this.mesh = mesh;
	}

	@Override
	protected void renderLayer(WitherSkeletonPatch<Forgotten> entitypatch, Forgotten forgotten, ForgottenEyesLayer<Forgotten, SkeletonModel<Forgotten>> vanillaLayer, PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
		SkinnedMesh meshAsset = this.mesh.get();
		// If the mesh is not available, this layer draws nothing instead of throwing.
		if (meshAsset == null) return;

		// packed light: sky light 15, block light 0, so the eyes glow in the dark
		meshAsset.draw(poseStack, buffer, RENDER_TYPE, 15728640, 1.0F, 1.0F, 1.0F, 1.0F,
			OverlayTexture.NO_OVERLAY, entitypatch.getArmature(), poses);
	}
}
