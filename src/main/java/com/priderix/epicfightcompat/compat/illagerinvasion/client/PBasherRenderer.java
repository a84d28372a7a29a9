/*
 * Renders the basher on Epic Fight's illager renderer and replaces the held-item layer with one
 * that draws the item only while the basher is aggressive. When it is not aggressive, the layer
 * returns without drawing, so no held item is shown.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fuzs.illagerinvasion.world.entity.monster.Basher;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.entity.PIllagerRenderer;
import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

public class PBasherRenderer extends PIllagerRenderer<Basher, MobPatch<Basher>> {
	public PBasherRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		super(context, entityType);
		// Anonymous subclass of the standard patched item layer that forwards to it only when the
		// condition below holds.
		this.addPatchedLayerAlways(ItemInHandLayer.class, new PatchedItemInHandLayer<Basher, MobPatch<Basher>, IllagerModel<Basher>>() {
            @Override
            public void renderLayer(MobPatch<Basher> entitypatch, Basher entity, RenderLayer<Basher, IllagerModel<Basher>> originalRenderer, PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
                // Passes every argument through unchanged, so when drawn the item is placed just
                // as the standard layer places it.
                if (entity.isAggressive()) {
                    super.renderLayer(entitypatch, entity, originalRenderer, poseStack, buffer, packedLight, poses, bob, yRot, xRot, partialTicks);
                }
            }
		});
	}
}
