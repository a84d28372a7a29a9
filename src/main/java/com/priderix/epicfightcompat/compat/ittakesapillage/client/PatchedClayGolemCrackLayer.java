/*
 * Draws the clay golem's crack overlay on the Epic Fight skinned mesh instead of the vanilla
 * model. Each call to renderLayer reads the golem's current crackiness level and, above NONE,
 * picks the matching texture and draws the mesh given to the constructor with it, skinned by the
 * patch's armature and the pose matrices passed in for that frame. The vanilla crackiness layer
 * argument is not used.
 */
package com.priderix.epicfightcompat.compat.ittakesapillage.client;

import com.google.common.collect.ImmutableMap;
import com.izofar.takesapillage.common.client.render.entity.model.ClayGolemModel;
import com.izofar.takesapillage.common.client.render.entity.renderer.layer.ClayGolemCrackinessLayer;
import com.izofar.takesapillage.common.entity.ClayGolem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.priderix.epicfightcompat.compat.ittakesapillage.ClayGolemPatch;

import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Crackiness;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.ModelRenderLayer;

/** Patched equivalent of the ClayGolem's crackiness overlay. */
public class PatchedClayGolemCrackLayer extends ModelRenderLayer<ClayGolem, ClayGolemPatch, ClayGolemModel, ClayGolemCrackinessLayer, SkinnedMesh> {
	/**
	 * NONE has no entry, but renderLayer returns before the lookup at that level, so each level it
	 * draws (LOW, MEDIUM, HIGH) has a texture.
	 */
	private static final Map<Crackiness.Level, ResourceLocation> CRACK_MAP = ImmutableMap.of(
		Crackiness.Level.LOW, ResourceLocation.fromNamespaceAndPath("takesapillage", "textures/entity/clay_golem/clay_golem_crackiness_low.png"),
		Crackiness.Level.MEDIUM, ResourceLocation.fromNamespaceAndPath("takesapillage", "textures/entity/clay_golem/clay_golem_crackiness_medium.png"),
		Crackiness.Level.HIGH, ResourceLocation.fromNamespaceAndPath("takesapillage", "textures/entity/clay_golem/clay_golem_crackiness_high.png")
	);

	public PatchedClayGolemCrackLayer(AssetAccessor<SkinnedMesh> mesh) {
		super(mesh);
	}

	@Override
	protected void renderLayer(ClayGolemPatch entitypatch, ClayGolem clayGolem, ClayGolemCrackinessLayer vanillaLayer, PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
		Crackiness.Level crack = clayGolem.getCrackiness();
		// An undamaged golem is at NONE and gets no overlay at all.
		if (crack != Crackiness.Level.NONE) {
			// The four 1.0 values draw the texture untinted and fully opaque; NO_OVERLAY keeps the
			// hurt flash tint off the cracks, and the cutout no-cull type discards transparent
			// texels and draws back faces.
			this.mesh.get().draw(poseStack, buffer, RenderType.entityCutoutNoCull(CRACK_MAP.get(crack)), packedLight, 1.0F, 1.0F, 1.0F, 1.0F,
				OverlayTexture.NO_OVERLAY, entitypatch.getArmature(), poses);
		}
	}
}
