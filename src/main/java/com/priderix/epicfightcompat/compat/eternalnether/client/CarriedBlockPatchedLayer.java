/*
 * Draws the block held by an Eternal Nether warped enderman while the entity is patched for
 * combat. renderLayer leaves at once unless the entity is a WarpedEnderMan that holds a block.
 * Otherwise it sets up a fixed transform on a pushed pose and draws the block with Minecraft's
 * block renderer, using no overlay. The passed poses, bob, rotation and partial-tick values are
 * not read, so the block is placed relative to the incoming pose stack only.
 */
package com.priderix.epicfightcompat.compat.eternalnether.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import fuzs.eternalnether.client.renderer.entity.layers.ModCarriedBlockLayer;
import fuzs.eternalnether.world.entity.monster.WarpedEnderMan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.block.state.BlockState;

import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.EndermanPatch;

/**
 * Patch-side replacement for Eternal Nether's {@code ModCarriedBlockLayer}. Renders the block
 * carried by a warped enderman; other entities are skipped.
 */
public class CarriedBlockPatchedLayer extends PatchedLayer<EnderMan, EndermanPatch, EndermanModel<EnderMan>, ModCarriedBlockLayer<EnderMan, EndermanModel<EnderMan>>> {
    @Override
    protected void renderLayer(EndermanPatch entitypatch, EnderMan enderMan,
                               ModCarriedBlockLayer<EnderMan, EndermanModel<EnderMan>> vanillaLayer,
                               PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                               OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
        // Entities that are not warped endermen draw nothing; the pattern match also gives the
        // typed reference needed for getCarriedBlock.
        if (!(enderMan instanceof WarpedEnderMan warped)) {
            return;
        }
        BlockState blockState = warped.getCarriedBlock();
        // A null state means no block is held, so there is nothing to draw.
        if (blockState == null) {
            return;
        }
        BlockRenderDispatcher blockRenderer = Minecraft.getInstance().getBlockRenderer();

        // The matching popPose below restores the stack, so these transforms do not leak into
        // later layers.
        poseStack.pushPose();
        // Lifts the block and moves it forward, then tilts it 20 degrees about X and turns it 45
        // degrees about Y.
        poseStack.translate(0.0D, 0.6875D, -0.75D);
        poseStack.mulPose(Axis.XP.rotationDegrees(20.0F));
        poseStack.mulPose(Axis.YP.rotationDegrees(45.0F));
        poseStack.translate(0.25D, 0.1875D, 0.25D);
        float scale = 0.5F;
        // A negative scale on X and Y flips the block on those two axes, while 0.5 halves its
        // size: a one-block cube ends up 0.5 units on each side.
        poseStack.scale(-scale, -scale, scale);
        poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
        // OverlayTexture.NO_OVERLAY draws the block without the overlay tint used for living
        // entities.
        blockRenderer.renderSingleBlock(blockState, poseStack, buffer, packedLight, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
    }
}
