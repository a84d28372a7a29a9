/*
 * Draws a wraither's eye texture over its skinned mesh as a separate pass, only while the wraither
 * is possessed. The mesh accessor is given at construction and looked up on each call, and the
 * joint poses come from the caller so the eyes follow the body's current animation.
 */
package com.priderix.epicfightcompat.compat.eternalnether.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fuzs.eternalnether.client.renderer.entity.layers.WitherGlowLayer;
import fuzs.eternalnether.world.entity.monster.Wraither;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.WitherSkeletonPatch;

public class WraitherEyesPatchedLayer extends PatchedLayer<Wraither, WitherSkeletonPatch<Wraither>, SkeletonModel<Wraither>, WitherGlowLayer<Wraither, SkeletonModel<Wraither>>> {
    private static final ResourceLocation EYE_TEXTURE = ResourceLocation.fromNamespaceAndPath("eternalnether", "textures/entity/skeleton/wraither_eyes.png");
    /**
     * Built once from the eye texture and shared by every instance of this layer.
     */
    private static final RenderType RENDER_TYPE = RenderType.eyes(EYE_TEXTURE);
    private final AssetAccessor<? extends SkinnedMesh> mesh;

    public WraitherEyesPatchedLayer(AssetAccessor<? extends SkinnedMesh> mesh) {
        this.mesh = mesh;
    }

    @Override
    protected void renderLayer(WitherSkeletonPatch<Wraither> entitypatch, Wraither wraither, WitherGlowLayer<Wraither, SkeletonModel<Wraither>> vanillaLayer, PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
        // Unpossessed wraithers draw no eyes at all.
        if (!wraither.isPossessed()) {
            return;
        }

        SkinnedMesh meshAsset = mesh.get();
        // If the accessor yields null the layer draws nothing on this call and tries again on the
        // next.
        if (meshAsset == null) {
            return;
        }

        // packed light: sky light 15, block light 0
        meshAsset.draw(poseStack, buffer, RENDER_TYPE, LightTexture.FULL_SKY, 1.0f, 1.0f, 1.0f, 1.0f, OverlayTexture.NO_OVERLAY, entitypatch.getArmature(), poses);
    }
}
