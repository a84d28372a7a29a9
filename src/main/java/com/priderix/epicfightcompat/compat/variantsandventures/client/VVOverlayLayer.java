/*
 * Each render call resolves the mesh from its accessor and draws it with the fixed render type,
 * the entity's armature and the joint poses passed in, so the overlay bends with the body's
 * skeleton. The mesh and render type are set once in the constructor and are not changed
 * afterwards.
 */
package com.priderix.epicfightcompat.compat.variantsandventures.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/**
 * Draws a Variants & Ventures overlay texture on the given mesh, posed by the entity's armature.
 * An invisible entity shows no overlay.
 */
public class VVOverlayLayer<E extends LivingEntity, T extends LivingEntityPatch<E>, M extends EntityModel<E>>
        extends PatchedLayer<E, T, M, RenderLayer<E, M>> {
    /**
     * An accessor rather than the mesh itself; renderLayer asks it for the mesh on every call.
     */
    private final AssetAccessor<? extends SkinnedMesh> mesh;
    private final RenderType renderType;

    public VVOverlayLayer(AssetAccessor<? extends SkinnedMesh> mesh, ResourceLocation texture) {
        this.mesh = mesh;
        // The texture never changes, so the render type is built once per layer.
        this.renderType = RenderType.entityCutoutNoCull(texture);
    }

    @Override
    protected void renderLayer(T entitypatch, E entity, RenderLayer<E, M> vanillaLayer, PoseStack poseStack,
                               MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses, float bob, float yRot,
                               float xRot, float partialTicks) {
        if (entity.isInvisible()) return;

        SkinnedMesh meshAsset = this.mesh.get();
        // If the accessor gives no mesh, this frame draws nothing rather than calling draw on
        // null.
        if (meshAsset == null) return;

        // The four 1.0F values are red, green, blue and alpha, so the texture is drawn untinted
        // and opaque. NO_OVERLAY adds no hurt-flash tint. The armature and poses skin the mesh to
        // the current animation frame.
        meshAsset.draw(poseStack, buffer, this.renderType, packedLight, 1.0F, 1.0F, 1.0F, 1.0F,
                OverlayTexture.NO_OVERLAY, entitypatch.getArmature(), poses);
    }
}
