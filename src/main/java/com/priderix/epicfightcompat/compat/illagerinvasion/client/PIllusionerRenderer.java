/*
 * Renders the Illusioner through Epic Fight's patched illager renderer, keyed to an EvokerPatch.
 * The constructor swaps the item-in-hand layer for a patched one that draws held items only while
 * the mob is aggressive or casting a spell. It then adds a hat layer built from the vanilla
 * Illusioner model layer.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Illusioner;

import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.entity.PIllagerRenderer;
import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.EvokerPatch;

public class PIllusionerRenderer extends PIllagerRenderer<Illusioner, EvokerPatch<Illusioner>> {
	/**
	 * Vanilla illusioner texture in the default namespace, shared by every instance of this
	 * renderer.
	 */
	private static final ResourceLocation ILLUSIONER_TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/illager/illusioner.png");

	public PIllusionerRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		// The type is not checked, so a type that is not an Illusioner fails later, not here.
		super(context, entityType);
		this.addPatchedLayerAlways(ItemInHandLayer.class, new PatchedItemInHandLayer<>() {
			@Override
			public void renderLayer(
					EvokerPatch<Illusioner> entitypatch,
					Illusioner entityliving,
					RenderLayer<Illusioner, IllagerModel<Illusioner>> originalRenderer,
					PoseStack poseStack,
					MultiBufferSource buffer,
					int packedLight,
					OpenMatrix4f[] poses,
					float bob,
					float yRot,
					float xRot,
					float partialTicks) {
				// When the Illusioner is neither aggressive nor casting, super.renderLayer is
				// skipped and nothing is drawn in its hands for that frame; either flag alone is
				// enough to draw.
				if (entityliving.isAggressive() || entityliving.isCastingSpell()) {
					super.renderLayer(entitypatch, entityliving, originalRenderer, poseStack, buffer, packedLight, poses, bob, yRot, xRot, partialTicks);
				}
			}
		});

		// The texture function ignores its argument, so every Illusioner gets the same hat
		// texture.
		this.addCustomLayer(new IllagerHatLayer<>(
				context.getModelSet(),
				ModelLayers.ILLUSIONER,
				illusioner -> ILLUSIONER_TEXTURE
		));
	}
}
