/*
 * Renders the Necromancer through the patched illager renderer, keyed to an EvokerPatch. The
 * constructor puts in a patched item-in-hand layer that draws held items only while a spell is
 * being cast. It also replaces the mod's shield layer with a patched version that is given the
 * shared illager mesh.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fuzs.illagerinvasion.client.render.entity.layers.NecromancerShieldLayer;
import fuzs.illagerinvasion.world.entity.monster.Necromancer;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.entity.PIllagerRenderer;
import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.EvokerPatch;

public class PNecromancerRenderer extends PIllagerRenderer<Necromancer, EvokerPatch<Necromancer>> {
    public PNecromancerRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(context, entityType);
        // The anonymous subclass overrides only renderLayer; all other behaviour of the patched
        // item layer is inherited unchanged.
        this.addPatchedLayerAlways(ItemInHandLayer.class, new PatchedItemInHandLayer<>() {
            @Override
            public void renderLayer(
                    EvokerPatch<Necromancer> entitypatch,
                    Necromancer entityliving,
                    RenderLayer<Necromancer, IllagerModel<Necromancer>> originalRenderer,
                    PoseStack poseStack,
                    MultiBufferSource buffer,
                    int packedLight,
                    OpenMatrix4f[] poses,
                    float bob,
                    float yRot,
                    float xRot,
                    float partialTicks
            ) {
                // Only casting counts here: an aggressive Necromancer that is not casting shows
                // nothing in its hands, unlike the Illusioner and Provoker renderers, which also
                // draw when aggressive.
                if (entityliving.isCastingSpell()) {
                    // All arguments pass through unchanged, so a casting Necromancer's items are
                    // drawn exactly as the default patched layer would draw them.
                    super.renderLayer(entitypatch, entityliving, originalRenderer, poseStack, buffer, packedLight, poses, bob, yRot, xRot, partialTicks);
                }
            }
        });
        // The shield layer gets the shared illager mesh. The layer replaces NecromancerShieldLayer
        // and is registered with addPatchedLayer, not the Always variant used above.
        this.addPatchedLayer(NecromancerShieldLayer.class, new NecromancerShieldPatchedLayer(Meshes.ILLAGER));
    }
}
