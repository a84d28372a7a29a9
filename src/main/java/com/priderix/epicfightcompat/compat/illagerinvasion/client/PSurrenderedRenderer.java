/*
 * Renders the Surrendered with Epic Fight's humanoid renderer, using the skeleton mesh and a
 * SkeletonPatch. It then lowers and shrinks the model after the parent has set up the pose stack.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fuzs.illagerinvasion.world.entity.monster.Surrendered;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.client.mesh.HumanoidMesh;
import yesman.epicfight.client.renderer.patched.entity.PHumanoidRenderer;
import yesman.epicfight.world.capabilities.entitypatch.mob.SkeletonPatch;

public class PSurrenderedRenderer extends PHumanoidRenderer<
		Surrendered,
		SkeletonPatch<Surrendered>,
		SkeletonModel<Surrendered>,
		HumanoidMobRenderer<Surrendered, SkeletonModel<Surrendered>>,
		HumanoidMesh
> {
	public PSurrenderedRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		super(Meshes.SKELETON, context, entityType);
	}

	@Override
	public void mulPoseStack(PoseStack poseStack, Armature armature, Surrendered entityLiving, SkeletonPatch<Surrendered> entitypatch, float partialTicks) {
		super.mulPoseStack(poseStack, armature, entityLiving, entitypatch, partialTicks);
		// Translate comes before scale, so the drop of 0.35 is not shrunk and the model scales
		// about the lowered origin: a point 2.0 up maps to 2.0 * 0.85 - 0.35 = 1.35 relative to
		// the parent's transform.
		poseStack.translate(0.0F, -0.35F, 0.0F);
		poseStack.scale(0.85F, 0.85F, 0.85F);
	}
}
