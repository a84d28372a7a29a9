/*
 * Draws an enchanting-table book in front of an archivist rendered by the patched Epic Fight
 * renderer, using a vanilla BookModel baked once per layer instance. Each frame it sets up a local
 * pose, picks an open and tilted pose while the archivist casts a spell or a closed pose
 * otherwise, and renders the book with the entity's light level. Joint matrices are not used, so
 * the book is placed in the entity's root frame and does not follow any animated joint.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import fuzs.illagerinvasion.world.entity.monster.Archivist;

import net.minecraft.client.model.BookModel;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.inventory.InventoryMenu;

import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.EvokerPatch;

public class ArchivistBookLayer extends PatchedLayer<Archivist, EvokerPatch<Archivist>, IllagerModel<Archivist>, RenderLayer<Archivist, IllagerModel<Archivist>>> {
	/**
	 * Texture region on the block atlas, so it is drawn through Material.buffer rather than a
	 * standalone texture.
	 */
	private static final Material BOOK_LOCATION = new Material(InventoryMenu.BLOCK_ATLAS, ResourceLocation.withDefaultNamespace("entity/enchanting_table_book"));
	/**
	 * One model is shared by every archivist this layer draws, so its pose must be set on each
	 * render call.
	 */
	private final BookModel book;
	
	public ArchivistBookLayer(EntityModelSet modelSet) {
		this.book = new BookModel(modelSet.bakeLayer(ModelLayers.BOOK));
	}

	@Override
	protected void renderLayer(EvokerPatch<Archivist> entitypatch, Archivist archivist, RenderLayer<Archivist, IllagerModel<Archivist>> vanillaLayer, PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
		// Pushed here and popped after drawing so the flips, offsets and rotations below do not
		// leak into layers rendered later.
		poseStack.pushPose();
		// Mirrors X and Y, the same flip IllagerHatLayer applies after moving to the head joint.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(0.0F, -1.501F, 0.0F);
		poseStack.translate(0.0, 0.362D, -0.5D);
		poseStack.mulPose(Axis.YP.rotationDegrees(270.0F));

		// Both branches call setupAnim with all four values, so a pose left over from the previous
		// entity never carries into this one.
		if (archivist.isCastingSpell()) {
			poseStack.translate(-0.4D, 0.0D, 0.0D);
			// The second argument swings with the tick count: Mth.cos ranges from -1 to 1, giving
			// 10 ± 0.55, that is 9.45 to 10.55.
			this.book.setupAnim(0.0F, 10.0F + Mth.cos(archivist.tickCount) * 0.55F, 0.0F, 1.05F);
			poseStack.mulPose(Axis.ZN.rotationDegrees(30.0F));
		} else {
			this.book.setupAnim(0.0F, 0.0F, 0.0F, 0.0F);
		}

		// Solid entity render type over the atlas region named by BOOK_LOCATION.
		VertexConsumer vertexConsumer = BOOK_LOCATION.buffer(buffer, RenderType::entitySolid);
		this.book.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
	}
}
