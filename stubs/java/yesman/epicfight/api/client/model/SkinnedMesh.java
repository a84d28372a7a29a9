// Stand-in for Epic Fight's SkinnedMesh: vertices bound to armature joints, drawn posed by the joints' transforms.
package yesman.epicfight.api.client.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import it.unimi.dsi.fastutil.ints.IntList;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.api.utils.math.Vec3f;

public class SkinnedMesh {
    private final List<SingleGroupVertexBuilder> vertices;
    private final Map<MeshPartDefinition, IntList> parts;

    public SkinnedMesh(List<SingleGroupVertexBuilder> vertices, Map<MeshPartDefinition, IntList> parts) {
        this.vertices = List.copyOf(vertices);
        this.parts = new LinkedHashMap<>(parts);
    }

    /** Prepares the mesh for a frame; the stand-in keeps no per-frame state, so there is nothing to reset. */
    public void initialize() {
    }

    public int getVertexCount() {
        return this.vertices.size();
    }

    /**
     * Writes every triangle vertex of every part into buffer.getBuffer(renderType): skinned by
     * poses[joint] (model-space joint transforms, applied relative to each joint's bind transform),
     * then transformed by the pose stack, with the colour (r, g, b, a) and the given light and overlay.
     */
    public void draw(PoseStack poseStack, MultiBufferSource buffer, RenderType renderType, int packedLight,
                     float r, float g, float b, float a, int overlay, Armature armature, OpenMatrix4f[] poses) {
        VertexConsumer consumer = buffer.getBuffer(renderType);
        Matrix4f pose = poseStack.last().pose();
        Matrix3f normalMatrix = poseStack.last().normal();
        int color = channel(a) << 24 | channel(r) << 16 | channel(g) << 8 | channel(b);
        Matrix4f[] skinning = new Matrix4f[poses.length];
        for (int i = 0; i < poses.length; i++) skinning[i] = new Matrix4f(poses[i]).mul(armature.searchJointById(i).getToOrigin());

        for (IntList indices : this.parts.values()) {
            for (int i = 0; i < indices.size(); i++) {
                SingleGroupVertexBuilder v = this.vertices.get(indices.getInt(i));
                Vector4f position = new Vector4f(0.0F, 0.0F, 0.0F, 0.0F);
                Vector3f normal = new Vector3f();
                for (int k = 0; k < v.effectiveJointNumber; k++) {
                    Matrix4f m = skinning[(int) component(v.effectiveJointIDs, k)];
                    float weight = component(v.effectiveJointWeights, k);
                    position.add(m.transform(new Vector4f(v.position.x, v.position.y, v.position.z, 1.0F)).mul(weight));
                    normal.add(m.transformDirection(new Vector3f(v.normal.x, v.normal.y, v.normal.z)).mul(weight));
                }
                pose.transform(position);
                normalMatrix.transform(normal);
                if (normal.lengthSquared() > 0.0F) normal.normalize();
                consumer.addVertex(position.x, position.y, position.z, color, v.textureCoordinate.x, v.textureCoordinate.y,
                        overlay, packedLight, normal.x, normal.y, normal.z);
            }
        }
    }

    private static int channel(float value) {
        return Math.round(Math.max(0.0F, Math.min(1.0F, value)) * 255.0F);
    }

    private static float component(Vec3f vec, int index) {
        return index == 0 ? vec.x : index == 1 ? vec.y : vec.z;
    }
}
