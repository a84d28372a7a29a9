/*
 * Renders the archivist on Epic Fight's illager renderer and adds three layers on top. The held
 * item is drawn only while a spell is being cast, a book is drawn by ArchivistBookLayer, and a hat
 * taken from the evoker model is drawn at the animated head with the archivist texture.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fuzs.illagerinvasion.world.entity.monster.Archivist;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.entity.PIllagerRenderer;
import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.EvokerPatch;

public class PArchivistRenderer extends PIllagerRenderer<Archivist, EvokerPatch<Archivist>> {
    private static final ResourceLocation ARCHIVIST_TEXTURE = ResourceLocation.fromNamespaceAndPath("illagerinvasion", "textures/entity/archivist.png");

    public PArchivistRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(context, entityType);
        // Wraps the standard patched item layer so it can be suppressed depending on entity state.
        this.addPatchedLayerAlways(ItemInHandLayer.class, new PatchedItemInHandLayer<Archivist, EvokerPatch<Archivist>, IllagerModel<Archivist>>() {
            @Override
            public void renderLayer(EvokerPatch<Archivist> entitypatch, Archivist entity, RenderLayer<Archivist, IllagerModel<Archivist>> originalRenderer, PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
                // Outside spell casting this layer draws nothing, so held items appear only during
                // a cast.
                if (entity.isCastingSpell()) {
                    super.renderLayer(entitypatch, entity, originalRenderer, poseStack, buffer, packedLight, poses, bob, yRot, xRot, partialTicks);
                }
            }
        });
        // The book layer chooses its own open or closed pose from the same casting state.
        this.addCustomLayer(new ArchivistBookLayer(context.getModelSet()));
        // Uses evoker geometry for the hat; the lambda ignores its argument, so every archivist
        // gets the same texture.
        this.addCustomLayer(new IllagerHatLayer<>(context.getModelSet(), ModelLayers.EVOKER, (t) -> ARCHIVIST_TEXTURE));
    }
}
