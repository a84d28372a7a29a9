// Stand-in for Minecraft 1.21.1's BlockRenderDispatcher: draws a block as a unit cube (24 vertices).
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class BlockRenderDispatcher {
    private static final float[][] CORNERS = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};

    /**
     * Ignores the block state and always emits a white unit cube in the solid type, while the
     * game's method renders the state's baked model.
     */
    public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        VertexConsumer consumer = buffer.getBuffer(RenderType.solid());
        PoseStack.Pose pose = poseStack.last();
        for (int axis = 0; axis < 3; axis++) {
            for (int side = 0; side < 2; side++) {
                float[] n = new float[3];
                n[axis] = side == 0 ? -1 : 1;
                Vector3f normal = pose.normal().transform(new Vector3f(n[0], n[1], n[2])).normalize();
                for (int i = 0; i < 4; i++) {
                    // the low side is wound the other way round so both faces point outwards
                    float[] c = CORNERS[side == 0 ? 3 - i : i];
                    float[] p = new float[3];
                    p[axis] = side;
                    p[(axis + 1) % 3] = c[0];
                    p[(axis + 2) % 3] = c[1];
                    Vector4f pos = pose.pose().transform(new Vector4f(p[0], p[1], p[2], 1.0F));
                    consumer.addVertex(pos.x, pos.y, pos.z, -1, c[0], c[1], packedOverlay, packedLight, normal.x, normal.y, normal.z);
                }
            }
        }
    }
}
