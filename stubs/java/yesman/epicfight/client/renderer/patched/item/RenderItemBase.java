// Stand-in for Epic Fight's RenderItemBase: draws an item as a flat textured square (its item texture) at a joint.
package yesman.epicfight.client.renderer.patched.item;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class RenderItemBase {
    /** Corners of the half-block square, as two triangles. */
    private static final float[][] CORNERS = {{-0.25F, -0.25F}, {0.25F, -0.25F}, {0.25F, 0.25F}, {-0.25F, -0.25F}, {0.25F, 0.25F}, {-0.25F, 0.25F}};

    /** Draws the stack at the hand's tool joint (Tool_R for the main hand, Tool_L for the off hand). */
    public void renderItemInHand(ItemStack stack, LivingEntityPatch<?> entitypatch, InteractionHand hand, OpenMatrix4f[] poses,
                                 MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks) {
        String joint = hand == InteractionHand.MAIN_HAND ? "Tool_R" : "Tool_L";
        this.renderItemAtJoint(stack, poses[entitypatch.getArmature().searchJointByName(joint).getId()], buffer, poseStack, packedLight);
    }

    /** Draws the stack centred on a joint whose model-space transform is given. */
    public void renderItemAtJoint(ItemStack stack, OpenMatrix4f jointTransform, MultiBufferSource buffer, PoseStack poseStack, int packedLight) {
        ResourceLocation item = BuiltInRegistries.ITEM.getKey(stack.getItem());
        VertexConsumer consumer = buffer.getBuffer(RenderType.entityCutoutNoCull(
                ResourceLocation.fromNamespaceAndPath(item.getNamespace(), "textures/item/" + item.getPath() + ".png")));
        poseStack.pushPose();
        MathUtils.mulStack(poseStack, jointTransform);
        Matrix4f pose = poseStack.last().pose();
        Vector3f normal = poseStack.last().normal().transform(new Vector3f(0.0F, 0.0F, 1.0F)).normalize();
        for (float[] corner : CORNERS) {
            Vector3f pos = pose.transformPosition(new Vector3f(corner[0], corner[1], 0.0F));
            consumer.addVertex(pos.x, pos.y, pos.z, 0xFFFFFFFF, corner[0] * 2.0F + 0.5F, 0.5F - corner[1] * 2.0F, OverlayTexture.NO_OVERLAY, packedLight,
                    normal.x, normal.y, normal.z);
        }
        poseStack.popPose();
    }
}
