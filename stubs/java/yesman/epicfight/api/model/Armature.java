// Stand-in for Epic Fight's Armature: a set of joints, looked up by name or id.
package yesman.epicfight.api.model;

import java.util.HashMap;
import java.util.Map;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.animation.Pose;
import yesman.epicfight.api.utils.math.OpenMatrix4f;

public class Armature {
    private final Joint[] joints;
    private final Map<String, Joint> jointsByName = new HashMap<>();

    public Armature(Joint... joints) {
        this.joints = joints;
        for (Joint joint : joints) this.jointsByName.put(joint.getName(), joint);
    }

    /** The joint with that name, or null when the armature has none. */
    public Joint searchJointByName(String name) {
        return this.jointsByName.get(name);
    }

    public Joint searchJointById(int id) {
        return this.joints[id];
    }

    /** Model-space transform of each joint (by id): its bind transform times the pose's local transform. */
    public OpenMatrix4f[] getPoseAsTransformMatrix(Pose pose) {
        OpenMatrix4f[] poses = new OpenMatrix4f[this.joints.length];
        for (Joint joint : this.joints) {
            OpenMatrix4f transform = new OpenMatrix4f(joint.getBind());
            transform.mul(pose.orElseEmpty(joint.getName()));
            poses[joint.getId()] = transform;
        }
        return poses;
    }
}
