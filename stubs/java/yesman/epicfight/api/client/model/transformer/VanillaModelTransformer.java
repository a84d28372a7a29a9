// Stand-in for Epic Fight's VanillaModelTransformer: bakes the visible parts of a vanilla model, each rigidly bound to a biped joint.
package yesman.epicfight.api.client.model.transformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.ints.IntList;
import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import yesman.epicfight.api.client.model.MeshPartDefinition;
import yesman.epicfight.api.client.model.SingleGroupVertexBuilder;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.QuaternionUtils;
import yesman.epicfight.api.utils.math.Vec2f;
import yesman.epicfight.api.utils.math.Vec3f;
import yesman.epicfight.gameasset.Armatures;

/**
 * Bakes each visible vanilla part into cubes weighted fully to one biped joint, so arms and legs
 * move rigidly. Epic Fight's transformer instead splits limbs between upper and lower joints, so
 * they bend at elbows and knees.
 */
public class VanillaModelTransformer extends HumanoidModelTransformer {
    /** The humanoid parts and the joint each follows; any other part follows the Chest. */
    private static final List<String> PARTS = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");
    private static final List<String> JOINTS = List.of("Head", "Head", "Chest", "Arm_R", "Arm_L", "Thigh_R", "Thigh_L");

    /** Bakes the parts listed by the model's headParts() then bodyParts() (so subclasses may add parts). */
    @Override
    public SkinnedMesh transformArmorModel(HumanoidModel<?> model) {
        Map<ModelPart, String> names = new IdentityHashMap<>();
        ModelPart[] known = {model.head, model.hat, model.body, model.rightArm, model.leftArm, model.rightLeg, model.leftLeg};
        for (int i = 0; i < known.length; i++) names.put(known[i], PARTS.get(i));
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        for (String listing : List.of("headParts", "bodyParts")) {
            for (ModelPart part : listParts(model, listing)) parts.put(names.getOrDefault(part, "part" + parts.size()), part);
        }
        return bake(parts, SkinnedMesh::new);
    }

    /** Bakes the humanoid children (head, hat, body, arms, legs) a model root has. */
    public <M extends SkinnedMesh> M bakeRoot(ModelPart root, BiFunction<List<SingleGroupVertexBuilder>, Map<MeshPartDefinition, IntList>, M> constructor) {
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        for (String name : PARTS) {
            if (root.hasChild(name)) parts.put(name, root.getChild(name));
        }
        return bake(parts, constructor);
    }

    /** Calls the protected headParts()/bodyParts(); the call dispatches to the model's own override. */
    @SuppressWarnings("unchecked")
    private static Iterable<ModelPart> listParts(HumanoidModel<?> model, String methodName) {
        try {
            var method = AgeableListModel.class.getDeclaredMethod(methodName);
            method.setAccessible(true);
            return (Iterable<ModelPart>) method.invoke(model);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot list the model's " + methodName, e);
        }
    }

    private static <M extends SkinnedMesh> M bake(Map<String, ModelPart> parts, BiFunction<List<SingleGroupVertexBuilder>, Map<MeshPartDefinition, IntList>, M> constructor) {
        Armature armature = Armatures.BIPED.get();
        Baking baking = new Baking(new ArrayList<>(), new LinkedHashMap<>(), new PartTransformer.IndexCounter(),
                Collections.newSetFromMap(new IdentityHashMap<>()));
        // Model space (pixels, y down, feet at y = 24) to Epic Fight's (y up, feet at 0): (x, y, z) -> (-x, 24 - y, z).
        PoseStack poseStack = new PoseStack();
        poseStack.mulPose(QuaternionUtils.YP.rotationDegrees(180.0F));
        poseStack.mulPose(QuaternionUtils.XP.rotationDegrees(180.0F));
        poseStack.translate(0.0F, -24.0F, 0.0F);
        parts.forEach((name, part) -> {
            int index = PARTS.indexOf(name);
            int joint = armature.searchJointByName(index < 0 ? "Chest" : JOINTS.get(index)).getId();
            bakePart(poseStack, name, part, joint, baking);
        });
        return constructor.apply(baking.vertices, baking.indices);
    }

    private record Baking(List<SingleGroupVertexBuilder> vertices, Map<MeshPartDefinition, IntList> indices,
                          PartTransformer.IndexCounter counter, Set<ModelPart> baked) {}

    /** Bakes a visible part's cubes and visible children, bound to the joint; a part met twice (a promoted hat) is baked once. */
    private static void bakePart(PoseStack poseStack, String name, ModelPart part, int joint, Baking baking) {
        if (!part.visible || !baking.baked.add(part)) return;
        poseStack.pushPose();
        poseStack.translate(part.x, part.y, part.z);
        poseStack.mulPose(new Quaternionf().rotationZYX(part.zRot, part.yRot, part.xRot));
        MeshPartDefinition partDefinition = VanillaMeshPartDefinition.of(name);
        for (ModelPart.Cube cube : part.cubes) {
            for (ModelPart.Polygon polygon : cube.polygons) {
                Vector3f normal = poseStack.last().normal().transform(new Vector3f(polygon.normal));
                for (ModelPart.Vertex vertex : polygon.vertices) {
                    Vector3f pos = poseStack.last().pose().transformPosition(new Vector3f(vertex.pos));
                    baking.vertices.add(new SingleGroupVertexBuilder()
                            .setPosition(new Vec3f(pos.x, pos.y, pos.z).scale(0.0625F))
                            .setNormal(new Vec3f(normal.x, normal.y, normal.z))
                            .setTextureCoordinate(new Vec2f(vertex.u, vertex.v))
                            .setEffectiveJointIDs(new Vec3f(joint, 0, 0))
                            .setEffectiveJointWeights(new Vec3f(1, 0, 0))
                            .setEffectiveJointNumber(1));
                }
                PartTransformer.triangluatePolygon(baking.indices, partDefinition, baking.counter);
            }
        }
        part.children.forEach((childName, child) -> bakePart(poseStack, childName, child, joint, baking));
        poseStack.popPose();
    }

    public record VanillaMeshPartDefinition(String partName) implements MeshPartDefinition {
        public static MeshPartDefinition of(String partName) {
            return new VanillaMeshPartDefinition(partName);
        }
    }
}
