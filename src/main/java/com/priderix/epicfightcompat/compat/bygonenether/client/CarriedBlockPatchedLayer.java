package com.priderix.epicfightcompat.compat.bygonenether.client;

import com.izofar.bygonenether.client.renderer.layers.ModCarriedBlockLayer;
import com.izofar.bygonenether.entity.WarpedEnderMan;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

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
 * Patch-side replacement for BygoneNether's {@code ModCarriedBlockLayer}. Renders the block
 * carried by a warped enderman; other entities are skipped.
 */
public class CarriedBlockPatchedLayer extends PatchedLayer<EnderMan, EndermanPatch, EndermanModel<EnderMan>, ModCarriedBlockLayer<EnderMan, EndermanModel<EnderMan>>> {
    @Override
    protected void renderLayer(EndermanPatch entitypatch, EnderMan enderMan,
                               ModCarriedBlockLayer<EnderMan, EndermanModel<EnderMan>> vanillaLayer,
                               PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                               OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
        // Only warped endermen are drawn. Any other EnderMan returns without drawing anything.
        if (!(enderMan instanceof WarpedEnderMan warped)) {
            return;
        }
        // The carried block is read from the warped enderman itself.
        BlockState blockState = warped.m_32530_();
        // Null means nothing is carried, so nothing is drawn.
        if (blockState == null) {
            return;
        }
        BlockRenderDispatcher blockRenderer = Minecraft.m_91087_().m_91289_();

        // This push is matched by the pop after the block render. Without it, the offsets and
        // scale would carry over into later layers.
        poseStack.m_85836_();
        poseStack.m_85837_(0.0D, 0.6875D, -0.75D);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(20.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(45.0F));
        poseStack.m_85837_(0.25D, 0.1875D, 0.25D);
        float scale = 0.5F;
        // The scale of -0.5, -0.5, 0.5 halves the block on every axis and mirrors it on the first
        // two.
        poseStack.m_85841_(-scale, -scale, scale);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
        blockRenderer.m_110912_(blockState, poseStack, buffer, packedLight, OverlayTexture.f_118083_);
        poseStack.m_85849_();
    }
}
