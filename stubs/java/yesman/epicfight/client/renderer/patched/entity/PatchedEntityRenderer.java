// Stand-in for Epic Fight's PatchedEntityRenderer: renders a patched entity posed by its armature.
package yesman.epicfight.client.renderer.patched.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.animation.Pose;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public abstract class PatchedEntityRenderer<E extends LivingEntity, T extends LivingEntityPatch<E>, R, AM extends SkinnedMesh> {
    /** Draws one frame of the entity; the vanilla renderer may be null. */
    public abstract void render(E entity, T entitypatch, R renderer, MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks);

    /** Turns the model (which faces -z) to the entity's body direction, as vanilla's living renderer does. */
    public void mulPoseStack(PoseStack poseStack, Armature armature, E entity, T entitypatch, float partialTicks) {
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - entity.yBodyRot));
    }

    /** Turns the Head joint by the head's yaw relative to the body and by the pitch. */
    public void setJointTransforms(T entitypatch, Armature armature, Pose pose, float partialTicks) {
        E entity = entitypatch.getOriginal();
        pose.orElseEmpty("Head").rotateY((float) Math.toRadians(entity.yBodyRot - entity.yHeadRot))
                .rotateX((float) Math.toRadians(-entity.getXRot()));
    }
}
