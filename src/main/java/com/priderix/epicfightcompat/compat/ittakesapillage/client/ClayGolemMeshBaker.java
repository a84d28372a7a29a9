/*
 * Converts the Clay Golem's model parts into one skinned mesh on Epic Fight's Iron Golem skeleton.
 * bake sets a root transform on a single PoseStack and walks the six top-level parts: head and
 * body go through bakeRigidPart, and the limbs go through bakeSplitPart. Both recurse into
 * children between pushPose and popPose, so each child inherits its parent's placement. Every face
 * ends in emitVertex calls that append to one shared vertex list, followed by a triangulation call
 * that records indices under the part's definition through a shared counter. Only after all parts
 * are baked does bake turn these accumulators into the mesh.
 */
package com.priderix.epicfightcompat.compat.ittakesapillage.client;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.izofar.takesapillage.common.init.ItTakesPillageEntityModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

import yesman.epicfight.api.client.model.MeshPartDefinition;
import yesman.epicfight.api.client.model.SingleGroupVertexBuilder;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.client.model.transformer.HumanoidModelTransformer;
import yesman.epicfight.api.client.model.transformer.VanillaModelTransformer;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.QuaternionUtils;
import yesman.epicfight.api.utils.math.Vec2f;
import yesman.epicfight.api.utils.math.Vec3f;
import yesman.epicfight.gameasset.Armatures;

/**
 * Bakes the Clay Golem {@link ModelPart} hierarchy into an Epic Fight {@link SkinnedMesh}.
 * Triangulation is delegated to Epic Fight's
 * {@link HumanoidModelTransformer.PartTransformer} helpers.
 *
 * <p>Parts are skinned onto the Iron Golem armature:</p>
 * <ul>
 *   <li>{@code head} to the "Head" joint.</li>
 *   <li>{@code body} to the "Chest" joint.</li>
 *   <li>{@code right_arm} / {@code left_arm} split at {@link #ARM_CLIP_Y} between "RA1"/"RA2" and "LA1"/"LA2".</li>
 *   <li>{@code right_leg} / {@code left_leg} split at {@link #LEG_CLIP_Y} between "RR1"/"RR2" and "LR1"/"LR2".</li>
 * </ul>
 */
public final class ClayGolemMeshBaker {
    /** Model-space (1/16 blocks) Y boundaries for splitting rigid limbs across two joints. */
    private static final float ARM_CLIP_Y = 23.0F;
    /**
     * Both clip heights are compared against heights after the root flip in bake, which maps
     * root-space y to 24 - y. So a leg clip of 8 matches root y 16, and an arm clip of 23 matches
     * root y 1.
     */
    private static final float LEG_CLIP_Y = 8.0F;

    private ClayGolemMeshBaker() {
    }

    public static SkinnedMesh bake(EntityModelSet modelSet) {
        ModelPart root = modelSet.bakeLayer(ItTakesPillageEntityModelLayers.CLAY_GOLEM);

        Armature armature = Armatures.IRON_GOLEM.get();
        // Joint ids are resolved by name once here and passed down. Each limb gets two ids: the
        // first is used above its clip height and the second at or below it.
        int headId = armature.searchJointByName("Head").getId();
        int chestId = armature.searchJointByName("Chest").getId();
        int ra1Id = armature.searchJointByName("RA1").getId();
        int ra2Id = armature.searchJointByName("RA2").getId();
        int la1Id = armature.searchJointByName("LA1").getId();
        int la2Id = armature.searchJointByName("LA2").getId();
        int rr1Id = armature.searchJointByName("RR1").getId();
        int rr2Id = armature.searchJointByName("RR2").getId();
        int lr1Id = armature.searchJointByName("LR1").getId();
        int lr2Id = armature.searchJointByName("LR2").getId();

        // These three accumulators are shared by every bake call below and must stay in step. Each
        // quad appends exactly four vertices and is then followed by one triangulation call that
        // numbers them using counter.
        List<SingleGroupVertexBuilder> vertices = Lists.newArrayList();
        Map<MeshPartDefinition, IntList> indices = Maps.newHashMap();
        HumanoidModelTransformer.PartTransformer.IndexCounter counter = new HumanoidModelTransformer.PartTransformer.IndexCounter();

        PoseStack poseStack = new PoseStack();
        // Flip the model 180 degrees about Y and X into Epic Fight's orientation, then offset by
        // the model's 24-unit height.
        poseStack.mulPose(QuaternionUtils.YP.rotationDegrees(180.0F));
        poseStack.mulPose(QuaternionUtils.XP.rotationDegrees(180.0F));
        // Traced on a root-space point (x, y, z): the translation applies first, giving y - 24;
        // the X turn gives 24 - y and -z; the Y turn gives (-x, 24 - y, z). So the feet at y 24
        // land at height 0.
        poseStack.translate(0.0F, -24.0F, 0.0F);

        // The order of these calls fixes the vertex order in the final buffer. Head and body put
        // every vertex on one joint, while the four limbs are cut at their clip heights.
        bakeRigidPart(poseStack, "head", root.getChild("head"), headId, vertices, indices, counter);
        bakeRigidPart(poseStack, "body", root.getChild("body"), chestId, vertices, indices, counter);
        bakeSplitPart(poseStack, "right_arm", root.getChild("right_arm"), ra1Id, ra2Id, ARM_CLIP_Y, vertices, indices, counter);
        bakeSplitPart(poseStack, "left_arm", root.getChild("left_arm"), la1Id, la2Id, ARM_CLIP_Y, vertices, indices, counter);
        bakeSplitPart(poseStack, "right_leg", root.getChild("right_leg"), rr1Id, rr2Id, LEG_CLIP_Y, vertices, indices, counter);
        bakeSplitPart(poseStack, "left_leg", root.getChild("left_leg"), lr1Id, lr2Id, LEG_CLIP_Y, vertices, indices, counter);

        // The mesh is built from the whole vertex list and the per-part index lists, so no more
        // quads may be emitted after this point.
        return SingleGroupVertexBuilder.loadVertexInformation(vertices, indices);
    }

    /** Bakes a part and its children whole, rigidly skinned to a single joint. */
    private static void bakeRigidPart(PoseStack poseStack, String name, ModelPart part, int jointId,
                                      List<SingleGroupVertexBuilder> vertices, Map<MeshPartDefinition, IntList> indices,
                                      HumanoidModelTransformer.PartTransformer.IndexCounter counter) {
        PartPose initialPose = part.getInitialPose();

        // Applies the part's pivot offset and its Z, Y, X rotation on top of the parent's pose, so
        // cubes and children are placed relative to the parent. The popPose at the end restores
        // the parent transform for the next sibling.
        poseStack.pushPose();
        poseStack.translate(initialPose.x, initialPose.y, initialPose.z);
        poseStack.mulPose(new Quaternionf().rotationZYX(initialPose.zRot, initialPose.yRot, initialPose.xRot));

        // Each child is baked under its own key name, so a part with children yields several part
        // definitions, all on the same joint.
        MeshPartDefinition partDef = VanillaModelTransformer.VanillaMeshPartDefinition.of(name);

        for (ModelPart.Cube cube : part.cubes) {
            bakeQuad(poseStack, partDef, cube, jointId, vertices, indices, counter);
        }
        for (Map.Entry<String, ModelPart> child : part.children.entrySet()) {
            bakeRigidPart(poseStack, child.getKey(), child.getValue(), jointId, vertices, indices, counter);
        }

        poseStack.popPose();
    }

    /** Bakes a part split across two joints at a horizontal model-space clip plane. */
    private static void bakeSplitPart(PoseStack poseStack, String name, ModelPart part, int upperJoint, int lowerJoint,
                                      float yClipCoord, List<SingleGroupVertexBuilder> vertices,
                                      Map<MeshPartDefinition, IntList> indices, HumanoidModelTransformer.PartTransformer.IndexCounter counter) {
        PartPose initialPose = part.getInitialPose();

        // Uses the same pose handling as bakeRigidPart. The clip height is tested on fully
        // transformed positions, so it stays in root-flipped space however deeply the part is
        // nested.
        poseStack.pushPose();
        poseStack.translate(initialPose.x, initialPose.y, initialPose.z);
        poseStack.mulPose(new Quaternionf().rotationZYX(initialPose.zRot, initialPose.yRot, initialPose.xRot));

        MeshPartDefinition partDef = VanillaModelTransformer.VanillaMeshPartDefinition.of(name);

        for (ModelPart.Cube cube : part.cubes) {
            bakeCubeWithSplit(poseStack, partDef, cube, upperJoint, lowerJoint, yClipCoord, vertices, indices, counter);
        }
        for (Map.Entry<String, ModelPart> child : part.children.entrySet()) {
            // Children inherit both joints and the same clip height, so nested pieces of a limb
            // split at the same absolute height.
            bakeSplitPart(poseStack, child.getKey(), child.getValue(), upperJoint, lowerJoint, yClipCoord, vertices, indices, counter);
        }

        poseStack.popPose();
    }

    /** No split: emits each quad whole, skinned to {@code jointId}. */
    private static void bakeQuad(PoseStack poseStack, MeshPartDefinition partDef, ModelPart.Cube cube, int jointId,
                                 List<SingleGroupVertexBuilder> vertices, Map<MeshPartDefinition, IntList> indices,
                                 HumanoidModelTransformer.PartTransformer.IndexCounter counter) {
        for (ModelPart.Polygon quad : cube.polygons) {
            // The normal goes through the stack's normal matrix and positions go through the full
            // pose matrix. Both are read once per quad because the stack does not change inside
            // this loop.
            Vector3f norm = new Vector3f(quad.normal);
            norm.mul(poseStack.last().normal());
            Matrix4f matrix = poseStack.last().pose();

            for (ModelPart.Vertex vertex : quad.vertices) {
                Vector4f pos = new Vector4f(vertex.pos, 1.0F);
                pos.mul(matrix);
                // Texture coordinates are copied unchanged; only position and normal are
                // transformed.
                emitVertex(vertices, pos.x(), pos.y(), pos.z(), norm, vertex.u, vertex.v, jointId);
            }

            // Called after the quad's four vertices are appended, so the indices it adds refer to
            // those vertices.
            HumanoidModelTransformer.PartTransformer.triangluatePolygon(indices, partDef, counter);
        }
    }

    /**
     * Splits a cube's faces across two joints at a horizontal clip plane, interpolating V along
     * the cut edges.
     */
    private static void bakeCubeWithSplit(PoseStack poseStack, MeshPartDefinition partDef, ModelPart.Cube cube,
                                          int upperJoint, int lowerJoint, float yClipCoord, List<SingleGroupVertexBuilder> vertices,
                                          Map<MeshPartDefinition, IntList> indices, HumanoidModelTransformer.PartTransformer.IndexCounter counter) {
        // Corners are transformed twice with this one matrix: first in a bounds-and-UV pass, then
        // again in the emit pass.
        Matrix4f matrix = poseStack.last().pose();

        // Track the cube's bounds (to draw a cap across the cut) and the cap UV (taken from the
        // first face whose 1 -> 2 edge is not flat, clamped to that edge).
        float xMin = Float.POSITIVE_INFINITY, xMax = Float.NEGATIVE_INFINITY;
        float yMin = Float.POSITIVE_INFINITY, yMax = Float.NEGATIVE_INFINITY;
        float zMin = Float.POSITIVE_INFINITY, zMax = Float.NEGATIVE_INFINITY;
        // These defaults are never drawn: caps are emitted only once sampledCapUV is set.
        float capU = 0.0F, capV = 0.0F;
        boolean sampledCapUV = false;

        for (ModelPart.Polygon quad : cube.polygons) {
            Vector3f[] corners = {
                    transformedPos(quad.vertices[0], matrix), transformedPos(quad.vertices[1], matrix),
                    transformedPos(quad.vertices[2], matrix), transformedPos(quad.vertices[3], matrix)
            };
            for (Vector3f c : corners) {
                if (c.x() < xMin) xMin = c.x();
                if (c.x() > xMax) xMax = c.x();
                if (c.y() < yMin) yMin = c.y();
                if (c.y() > yMax) yMax = c.y();
                if (c.z() < zMin) zMin = c.z();
                if (c.z() > zMax) zMax = c.z();
            }
            // The 0.0001 threshold skips faces whose 1 -> 2 edge is flat, avoiding a near-zero
            // divisor. Example: corner heights 20 and 26 with a clip of 23 give t 0.5, so capV
            // lies midway between the two v values. A clip of 30 gives t 1.33, which is clamped to
            // 1, so capV equals vertices[2].v.
            if (!sampledCapUV && Math.abs(corners[1].y() - corners[2].y()) > 0.0001F) {
                float t = (yClipCoord - corners[1].y()) / (corners[2].y() - corners[1].y());
                t = Math.max(0.0F, Math.min(1.0F, t));
                capU = quad.vertices[1].u;
                capV = quad.vertices[1].v + (quad.vertices[2].v - quad.vertices[1].v) * t;
                sampledCapUV = true;
            }
        }
        // Only draw caps when the cut plane actually passes through the cube's interior.
        boolean clipInsideCube = yClipCoord > yMin && yClipCoord < yMax;

        for (ModelPart.Polygon quad : cube.polygons) {
            Vector3f norm = new Vector3f(quad.normal);
            norm.mul(poseStack.last().normal());

            Vector3f p0 = transformedPos(quad.vertices[0], matrix);
            Vector3f p1 = transformedPos(quad.vertices[1], matrix);
            Vector3f p2 = transformedPos(quad.vertices[2], matrix);
            Vector3f p3 = transformedPos(quad.vertices[3], matrix);

            float u0 = quad.vertices[0].u, v0 = quad.vertices[0].v;
            float u1 = quad.vertices[1].u, v1 = quad.vertices[1].v;
            float u2 = quad.vertices[2].u, v2 = quad.vertices[2].v;
            float u3 = quad.vertices[3].u, v3 = quad.vertices[3].v;

            // Only the p1 -> p2 edge is tested, and a height exactly at the clip counts as below.
            // When spans is true, p1.y and p2.y differ, so distance is nonzero and t falls in (0,
            // 1].
            boolean spans = (p1.y() > yClipCoord) != (p2.y() > yClipCoord);

            if (!spans) {
                // Entirely above or below the plane: emit whole on one joint.
                int jointId = (p0.y() > yClipCoord) ? upperJoint : lowerJoint;
                emitVertex(vertices, p0.x(), p0.y(), p0.z(), norm, u0, v0, jointId);
                emitVertex(vertices, p1.x(), p1.y(), p1.z(), norm, u1, v1, jointId);
                emitVertex(vertices, p2.x(), p2.y(), p2.z(), norm, u2, v2, jointId);
                emitVertex(vertices, p3.x(), p3.y(), p3.z(), norm, u3, v3, jointId);
                HumanoidModelTransformer.PartTransformer.triangluatePolygon(indices, partDef, counter);
                continue;
            }

            // Straddles the plane: p1 -> p2 crosses it; p0 -> p3 is clipped at the same t.
            float distance = p2.y() - p1.y();
            // Example: p1.y 26, p2.y 20 and a clip of 23 give distance -6 and t 0.5, so both clip
            // points sit midway along their edges. Since distance is negative, the p0/p1 piece
            // above the cut keeps upperJoint.
            float t = (yClipCoord - p1.y()) / distance;

            Vector3f clip12 = lerp(p1, p2, t);
            Vector3f clip03 = lerp(p0, p3, t);

            // U is kept from the start vertex and only V is interpolated, which matches faces
            // whose cut edges run along V in the texture.
            float clipU12 = u1, clipV12 = v1 + (v2 - v1) * t;
            float clipU03 = u0, clipV03 = v0 + (v3 - v0) * t;

            // If p2 lies above p1, the p0/p1 piece is below the plane, so the joints swap.
            int upperId, lowerId;
            if (distance > 0) {
                upperId = lowerJoint;
                lowerId = upperJoint;
            } else {
                upperId = upperJoint;
                lowerId = lowerJoint;
            }

            // p0/p1 piece (p0, p1, clip p1->p2, clip p0->p3).
            emitVertex(vertices, p0.x(), p0.y(), p0.z(), norm, u0, v0, upperId);
            emitVertex(vertices, p1.x(), p1.y(), p1.z(), norm, u1, v1, upperId);
            emitVertex(vertices, clip12.x(), clip12.y(), clip12.z(), norm, clipU12, clipV12, upperId);
            emitVertex(vertices, clip03.x(), clip03.y(), clip03.z(), norm, clipU03, clipV03, upperId);
            HumanoidModelTransformer.PartTransformer.triangluatePolygon(indices, partDef, counter);

            // p2/p3 piece (clip p0->p3, clip p1->p2, p2, p3).
            emitVertex(vertices, clip03.x(), clip03.y(), clip03.z(), norm, clipU03, clipV03, lowerId);
            emitVertex(vertices, clip12.x(), clip12.y(), clip12.z(), norm, clipU12, clipV12, lowerId);
            emitVertex(vertices, p2.x(), p2.y(), p2.z(), norm, u2, v2, lowerId);
            emitVertex(vertices, p3.x(), p3.y(), p3.z(), norm, u3, v3, lowerId);
            HumanoidModelTransformer.PartTransformer.triangluatePolygon(indices, partDef, counter);
        }

        // Close the gap at the cut plane with caps on both joints.
        if (clipInsideCube && sampledCapUV) {
            // Needs both conditions: a cut inside the cube, and at least one face with a non-flat
            // 1 -> 2 edge to supply capU and capV.
            emitCutPlaneCaps(vertices, indices, partDef, counter, xMin, xMax, zMin, zMax, yClipCoord,
                    upperJoint, lowerJoint, capU, capV);
        }
    }

    /** Emits a quad across the cut plane's bounding rectangle, in both windings, on each joint. */
    private static void emitCutPlaneCaps(List<SingleGroupVertexBuilder> vertices,
                                         Map<MeshPartDefinition, IntList> indices, MeshPartDefinition partDef,
                                         HumanoidModelTransformer.PartTransformer.IndexCounter counter,
                                         float xMin, float xMax, float zMin, float zMax, float y,
                                         int upperJoint, int lowerJoint, float u, float v) {
        // The upper joint's cap faces down and the lower joint's cap faces up, so each piece
        // closes its own open end. Every corner shares one UV, so a cap shows a single texture
        // sample stretched across it. Each cut adds four quads, or 16 vertices.
        Vector3f downNormal = new Vector3f(0.0F, -1.0F, 0.0F);
        Vector3f upNormal = new Vector3f(0.0F, 1.0F, 0.0F);

        // Each joint gets both windings so its cap is visible from either side.
        emitCapQuad(vertices, indices, partDef, counter, xMin, xMax, zMin, zMax, y, downNormal, u, v, upperJoint, false);
        emitCapQuad(vertices, indices, partDef, counter, xMin, xMax, zMin, zMax, y, downNormal, u, v, upperJoint, true);
        emitCapQuad(vertices, indices, partDef, counter, xMin, xMax, zMin, zMax, y, upNormal, u, v, lowerJoint, false);
        emitCapQuad(vertices, indices, partDef, counter, xMin, xMax, zMin, zMax, y, upNormal, u, v, lowerJoint, true);
    }

    /**
     * Both branches describe the same rectangle at height y starting from (xMin, zMin); they list
     * the remaining corners in opposite orders to flip the winding.
     */
    private static void emitCapQuad(List<SingleGroupVertexBuilder> vertices,
                                    Map<MeshPartDefinition, IntList> indices, MeshPartDefinition partDef,
                                    HumanoidModelTransformer.PartTransformer.IndexCounter counter,
                                    float xMin, float xMax, float zMin, float zMax, float y,
                                    Vector3f normal, float u, float v, int jointId, boolean reverseWinding) {
        if (reverseWinding) {
            emitVertex(vertices, xMin, y, zMin, normal, u, v, jointId);
            emitVertex(vertices, xMax, y, zMin, normal, u, v, jointId);
            emitVertex(vertices, xMax, y, zMax, normal, u, v, jointId);
            emitVertex(vertices, xMin, y, zMax, normal, u, v, jointId);
        } else {
            emitVertex(vertices, xMin, y, zMin, normal, u, v, jointId);
            emitVertex(vertices, xMin, y, zMax, normal, u, v, jointId);
            emitVertex(vertices, xMax, y, zMax, normal, u, v, jointId);
            emitVertex(vertices, xMax, y, zMin, normal, u, v, jointId);
        }
        HumanoidModelTransformer.PartTransformer.triangluatePolygon(indices, partDef, counter);
    }

    /**
     * Multiplies with w set to 1, so the matrix's translation is included. The result stays in
     * pixel units until emitVertex scales it.
     */
    private static Vector3f transformedPos(ModelPart.Vertex vertex, Matrix4f matrix) {
        Vector4f v = new Vector4f(vertex.pos, 1.0F);
        v.mul(matrix);
        return new Vector3f(v.x(), v.y(), v.z());
    }

    /**
     * Interpolates each component linearly: t 0 returns a copy of a, and t 1 returns a copy of b.
     */
    private static Vector3f lerp(Vector3f a, Vector3f b, float t) {
        return new Vector3f(a.x() + (b.x() - a.x()) * t, a.y() + (b.y() - a.y()) * t, a.z() + (b.z() - a.z()) * t);
    }

    private static void emitVertex(List<SingleGroupVertexBuilder> vertices, float x, float y, float z, Vector3f norm,
                                   float u, float v, int jointId) {
        // Scales pixel units to blocks by 1/16, so a height of 24 becomes 1.5. It binds the vertex
        // fully to one joint: the id in the first slot, weight 1, and joint count 1.
        vertices.add(new SingleGroupVertexBuilder()
                .setPosition(new Vec3f(x, y, z).scale(0.0625F))
                .setNormal(new Vec3f(norm.x(), norm.y(), norm.z()))
                .setTextureCoordinate(new Vec2f(u, v))
                .setEffectiveJointIDs(new Vec3f(jointId, 0, 0))
                .setEffectiveJointWeights(new Vec3f(1, 0, 0))
                .setEffectiveJointNumber(1));
    }
}
