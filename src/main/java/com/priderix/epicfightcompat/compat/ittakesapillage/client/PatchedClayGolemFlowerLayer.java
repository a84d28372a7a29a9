package com.priderix.epicfightcompat.compat.ittakesapillage.client;

import com.izofar.takesapillage.common.client.render.entity.model.ClayGolemModel;
import com.izofar.takesapillage.common.client.render.entity.renderer.layer.ClayGolemFlowerLayer;
import com.izofar.takesapillage.common.entity.ClayGolem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.priderix.epicfightcompat.compat.ittakesapillage.ClayGolemPatch;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.Blocks;

import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;

/** Patched equivalent of the ClayGolem's flower layer: the offered poppy, held in the right hand. */
public class PatchedClayGolemFlowerLayer extends PatchedLayer<ClayGolem, ClayGolemPatch, ClayGolemModel, ClayGolemFlowerLayer> {

	@Override
	protected void renderLayer(ClayGolemPatch entitypatch, ClayGolem clayGolem, ClayGolemFlowerLayer vanillaLayer, PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
		// The flower shows only while the golem offers one.
		if (clayGolem.getOfferFlowerTick() == 0) {
			return;
		}

		// RA2 is the lower right arm of the iron golem armature, so the flower follows the hand.
		OpenMatrix4f handJoint = poses[entitypatch.getArmature().searchJointByName("RA2").getId()];

		poseStack.pushPose();
		MathUtils.mulStack(poseStack, handJoint);
		// Half a block in size, upright in front of the hand.
		poseStack.translate(0.0F, -0.9F, -0.4F);
		poseStack.mulPose(Axis.XP.rotationDegrees(-90.0F));
		poseStack.scale(0.5F, 0.5F, 0.5F);
		poseStack.translate(-0.5F, -0.5F, -0.5F);
		Minecraft.getInstance().getBlockRenderer().renderSingleBlock(Blocks.POPPY.defaultBlockState(), poseStack, buffer, packedLight, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
	}
}
