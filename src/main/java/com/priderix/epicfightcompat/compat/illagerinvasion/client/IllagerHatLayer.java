/*
 * Draws only the hat part of an illager model on top of an Epic Fight patched illager, placed by
 * the animated head joint. The constructor bakes the model from a given layer and makes the hat
 * visible. Each frame renderLayer finds the "Head" joint's matrix in the pose array, applies it to
 * a pushed pose stack, flips the axes, and renders the hat with a texture chosen per entity.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractIllager;

import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

public class IllagerHatLayer<E extends AbstractIllager, T extends MobPatch<E>> extends PatchedLayer<E, T, IllagerModel<E>, RenderLayer<E, IllagerModel<E>>> {
	private final IllagerModel<E> model;
	/**
	 * Called on every render, so the texture can depend on the entity being drawn.
	 */
	private final Function<E, ResourceLocation> textureLocation;
	
	public IllagerHatLayer(EntityModelSet modelSet, ModelLayerLocation layer, Function<E, ResourceLocation> textureLocation) {
		this.model = new IllagerModel<>(modelSet.bakeLayer(layer));
		// ModelPart.render skips parts whose visible flag is false, and the hat is rendered on its
		// own below.
		this.model.getHat().visible = true;
		this.textureLocation = textureLocation;
	}

	@Override
	protected void renderLayer(T entitypatch, E entity, RenderLayer<E, IllagerModel<E>> vanillaLayer, PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {

        // The joint's id indexes the current frame's pose array, so the hat moves with the
        // animated head rather than the vanilla head part.
        OpenMatrix4f headJoint = poses[entitypatch.getArmature().searchJointByName("Head").getId()];
		poseStack.pushPose();
        MathUtils.mulStack(poseStack, headJoint);
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Cutout without back-face culling, with the texture resolved for this entity on each
		// frame.
		VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutoutNoCull(this.textureLocation.apply(entity)));
		this.model.getHat().render(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
    
	}

}
