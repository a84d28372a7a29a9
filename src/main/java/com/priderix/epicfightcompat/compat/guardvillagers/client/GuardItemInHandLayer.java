/*
 * Draws the items a guard holds, using Epic Fight's item renderer for each stack and posing it
 * with the current skeleton poses. Each hand is drawn only when its stack is not empty and the
 * patch reports that hand's item as valid. The off-hand pass is dropped while a projectile weapon
 * is in the main hand.
 */
package com.priderix.epicfightcompat.compat.guardvillagers.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.priderix.epicfightcompat.compat.guardvillagers.patch.GuardPatch;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;

import tallestegg.guardvillagers.common.entities.Guard;

import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.events.engine.RenderEngine;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;

/**
 * Renders the items the guard is holding via Epic Fight's item-in-hand renderer.
 * The off-hand item is skipped while a projectile weapon is held in the main hand.
 */
public class GuardItemInHandLayer extends
        PatchedLayer<Guard, GuardPatch, HumanoidModel<Guard>, RenderLayer<Guard, HumanoidModel<Guard>>> {

    @Override
    protected void renderLayer(GuardPatch entitypatch, Guard guard, RenderLayer<Guard, HumanoidModel<Guard>> vanillaLayer,
                               PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses,
                               float bob, float yRot, float xRot, float partialTicks) {
        ItemStack mainHand = guard.getMainHandItem();

        // The main hand is drawn first and does not depend on the off-hand at all.
        if (!mainHand.isEmpty() && entitypatch.isMainhandItemValid()) {
            // The renderer is looked up per stack, so different items can take different in-hand
            // rendering paths.
            RenderEngine.getInstance().getItemRenderer(mainHand).renderItemInHand(
                    mainHand, entitypatch, InteractionHand.MAIN_HAND,
                    poses, buffer, poseStack, packedLight, partialTicks
            );
        }

        ItemStack offHand = guard.getOffhandItem();

        if (!offHand.isEmpty() && entitypatch.isOffhandItemValid()) {
            // This check runs only once the off-hand stack has passed its own checks. Returning
            // ends the method, which has nothing left to draw. For example, a bow in the main hand
            // and a shield in the off-hand draws only the bow.
            if (mainHand.getItem() instanceof ProjectileWeaponItem) return;

            RenderEngine.getInstance().getItemRenderer(offHand).renderItemInHand(
                    offHand, entitypatch, InteractionHand.OFF_HAND,
                    poses, buffer, poseStack, packedLight, partialTicks
            );
        }
    }
}
