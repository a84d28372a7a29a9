/*
 * Renders the Provoker through the patched illager renderer, keyed to an EvokerPatch. Its one
 * change is a patched item-in-hand layer that forwards to the default drawing only while the
 * Provoker is aggressive or casting a spell.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fuzs.illagerinvasion.world.entity.monster.Provoker;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.entity.PIllagerRenderer;
import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.EvokerPatch;

public class PProvokerRenderer extends PIllagerRenderer<Provoker, EvokerPatch<Provoker>> {
    public PProvokerRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(context, entityType);

        // Registered with the Always variant of addPatchedLayer, like the Illusioner and
        // Necromancer item layers.
        this.addPatchedLayerAlways(ItemInHandLayer.class, new PatchedItemInHandLayer<>() {
            @Override
            public void renderLayer(
                    EvokerPatch<Provoker> entitypatch,
                    Provoker entityliving,
                    RenderLayer<Provoker, IllagerModel<Provoker>> originalRenderer,
                    PoseStack poseStack,
                    MultiBufferSource buffer,
                    int packedLight,
                    OpenMatrix4f[] poses,
                    float bob,
                    float yRot,
                    float xRot,
                    float partialTicks
            ) {
                // Either flag alone is enough: an aggressive Provoker that is not casting still
                // shows its held items, while an idle one shows none that frame.
                if (entityliving.isAggressive() || entityliving.isCastingSpell()) {
                    // Arguments are forwarded unchanged.
                    super.renderLayer(entitypatch, entityliving, originalRenderer, poseStack, buffer, packedLight, poses, bob, yRot, xRot, partialTicks);
                }
            }
        });
    }
}
