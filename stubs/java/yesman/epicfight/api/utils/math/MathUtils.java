// Stand-in for Epic Fight's MathUtils: only mulStack.
package yesman.epicfight.api.utils.math;

import com.mojang.blaze3d.vertex.PoseStack;

public final class MathUtils {
    private MathUtils() {}

    /** Multiplies the top of the pose stack by the matrix (a joint's transform). */
    public static void mulStack(PoseStack poseStack, OpenMatrix4f matrix) {
        poseStack.mulPose(matrix);
    }
}
