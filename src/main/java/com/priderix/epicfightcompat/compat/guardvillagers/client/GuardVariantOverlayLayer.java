/*
 * Draws a guard's variant skin over the body, using the same baked mesh that PGuardRenderer
 * exposes and posing it with the guard's armature. Each frame the texture path is built from the
 * client config's Steve flag and the guard's variant name. If the texture manager cannot supply
 * that file, the plains texture with the same suffix is used instead.
 */
package com.priderix.epicfightcompat.compat.guardvillagers.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.priderix.epicfightcompat.compat.guardvillagers.patch.GuardPatch;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import tallestegg.guardvillagers.common.entities.Guard;
import tallestegg.guardvillagers.configuration.GuardConfig;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;

/**
 * Renders biome-variant overlay textures over the guard's base body mesh.
 * Falls back to the plains variant when the requested texture is missing.
 */
public class GuardVariantOverlayLayer extends
        PatchedLayer<Guard, GuardPatch, HumanoidModel<Guard>, RenderLayer<Guard, HumanoidModel<Guard>>> {
    /**
     * This is the same accessor instance PGuardRenderer returns as its default mesh, so the
     * overlay always matches the base body geometry. It is read again on every frame.
     */
    private final AssetAccessor<SkinnedMesh> meshProvider;

    public GuardVariantOverlayLayer(AssetAccessor<SkinnedMesh> meshProvider) {
        this.meshProvider = meshProvider;
    }

    @Override
    protected void renderLayer(GuardPatch entitypatch, Guard guard, RenderLayer<Guard, HumanoidModel<Guard>> vanillaLayer,
                               PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses,
                               float bob, float yRot, float xRot, float partialTicks) {
        // Invisible guards get no overlay at all.
        if (guard.isInvisible()) return;

        SkinnedMesh mesh = this.meshProvider.get();
        // If the accessor has no mesh yet, the layer quietly draws nothing.
        if (mesh == null) return;

        ResourceLocation variantTexture = resolveVariantTexture(guard);
        RenderType renderType = RenderType.entityCutoutNoCull(variantTexture);

        // Drawn untinted and fully opaque; any color comes only from the texture.
        mesh.draw(poseStack, buffer, renderType, packedLight,
                1.0F, 1.0F, 1.0F, 1.0F,
                OverlayTexture.NO_OVERLAY, entitypatch.getArmature(), poses);
    }

    private static ResourceLocation resolveVariantTexture(Guard guard) {
        // With the Steve flag on, a variant named desert resolves to guard_steve_desert.png. With
        // it off, the same variant resolves to guard_desert.png.
        String suffix = GuardConfig.CLIENT.GuardSteve.get() ? "_steve" : "";
        ResourceLocation requested = ResourceLocation.fromNamespaceAndPath("guardvillagers",
                "textures/entity/guard/guard_variants/guard" + suffix + "_" + guard.getVariant() + ".png");

        // This is an identity check. The texture manager hands back the shared missing-texture
        // object when a location cannot be loaded, and that object is what this comparison
        // detects.
        if (Minecraft.getInstance().getTextureManager().getTexture(requested)
                == MissingTextureAtlasSprite.getTexture()) {
            // The fallback keeps the suffix, so the Steve setting still applies to the plains
            // texture.
            return ResourceLocation.fromNamespaceAndPath("guardvillagers",
                    "textures/entity/guard/guard_variants/guard" + suffix + "_plains.png");
        }

        return requested;
    }
}
