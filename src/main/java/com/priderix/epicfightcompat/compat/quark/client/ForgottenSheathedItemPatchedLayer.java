package com.priderix.epicfightcompat.compat.quark.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.violetmoon.quark.content.mobs.client.layer.forgotten.ForgottenSheathedItemLayer;
import org.violetmoon.quark.content.mobs.entity.Forgotten;

import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.WitherSkeletonPatch;

/**
 * Patched replacement for Quark's {@link ForgottenSheathedItemLayer}. Draws the Forgotten's
 * sheathed item on its back, posed by the armature's Chest joint.
 */
public class ForgottenSheathedItemPatchedLayer extends PatchedLayer<Forgotten, WitherSkeletonPatch<Forgotten>, SkeletonModel<Forgotten>, ForgottenSheathedItemLayer<Forgotten, SkeletonModel<Forgotten>>> {

	@Override
	protected void renderLayer(WitherSkeletonPatch<Forgotten> entitypatch, Forgotten forgotten, ForgottenSheathedItemLayer<Forgotten, SkeletonModel<Forgotten>> vanillaLayer, PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
		ItemStack sheathed = forgotten.getSheathedItem();
		// Nothing is sheathed, so nothing is drawn.
		if (sheathed.isEmpty()) return;

		// poses is indexed by joint id, and the skeleton armature must have a Chest joint.
		OpenMatrix4f chestJoint = poses[entitypatch.getArmature().searchJointByName("Chest").getId()];

		poseStack.pushPose();
		MathUtils.mulStack(poseStack, chestJoint);
		// Behind the back, blade pointing down and tilted across the body.
		poseStack.translate(0.0F, 0.1F, 0.18F);
		poseStack.mulPose(Axis.ZP.rotationDegrees(135.0F));
		poseStack.scale(0.75F, 0.75F, 0.75F);
		Minecraft.getInstance().getItemRenderer().renderStatic(sheathed, ItemDisplayContext.FIXED, packedLight,
			OverlayTexture.NO_OVERLAY, poseStack, buffer, forgotten.level(), forgotten.getId());
		poseStack.popPose();
	}
}
