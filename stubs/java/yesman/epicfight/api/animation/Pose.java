// Stand-in for Epic Fight's Pose: per-joint local transforms on top of the rest pose (absent = identity).
package yesman.epicfight.api.animation;

import java.util.HashMap;
import java.util.Map;

import yesman.epicfight.api.utils.math.OpenMatrix4f;

public class Pose {
    private final Map<String, OpenMatrix4f> jointTransforms = new HashMap<>();

    /** The joint's transform, created as identity when absent, for reading or changing in place. */
    public OpenMatrix4f orElseEmpty(String jointName) {
        return this.jointTransforms.computeIfAbsent(jointName, name -> new OpenMatrix4f());
    }
}
