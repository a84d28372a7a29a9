/*
 * Draws only an illager model's hat part, attached to the animated Head joint of an Epic Fight
 * skeleton. The constructor bakes a private model from the given layer and makes its hat visible.
 * Each frame, renderLayer applies the Head joint's matrix from the poses array, draws the hat, and
 * then restores the stack.
 */
package com.priderix.epicfightcompat.compat.ittakesapillage.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractIllager;

import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

/**
 * Renders the hat part of an {@link IllagerModel} baked from the given layer, posed on the
 * Epic Fight {@code Head} joint.
 */
public class IllagerHatLayer<E extends AbstractIllager, T extends MobPatch<E>>
        extends PatchedLayer<E, T, IllagerModel<E>, RenderLayer<E, IllagerModel<E>>> {
    private final IllagerModel<E> model;
    private final Function<E, ResourceLocation> textureLocation;

    public IllagerHatLayer(EntityModelSet modelSet, ModelLayerLocation layer, Function<E, ResourceLocation> textureLocation) {
        this.model = new IllagerModel<>(modelSet.bakeLayer(layer));
        // Set once here; renderLayer draws this part alone, never the rest of the model.
        this.model.getHat().visible = true;
        this.textureLocation = textureLocation;
    }

    @Override
    protected void renderLayer(T entitypatch, E entity, RenderLayer<E, IllagerModel<E>> vanillaLayer,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses,
            float bob, float yRot, float xRot, float partialTicks) {
        // The poses array is indexed by joint id, and the Head joint's id is looked up by name on
        // every frame.
        OpenMatrix4f headJoint = poses[entitypatch.getArmature().searchJointByName("Head").getId()];

        poseStack.pushPose();
        MathUtils.mulStack(poseStack, headJoint);
        // Negating X and Y turns the joint's frame around to match the model part's own axes,
        // within this push/pop only.
        poseStack.scale(-1.0F, -1.0F, 1.0F);

        // The texture comes from the supplied function per entity, and this render type draws with
        // cutout transparency and no back-face culling.
        VertexConsumer consumer = buffer.getBuffer(RenderType.entityCutoutNoCull(this.textureLocation.apply(entity)));
        this.model.getHat().render(poseStack, consumer, packedLight, OverlayTexture.NO_OVERLAY);

        poseStack.popPose();
    }
}
