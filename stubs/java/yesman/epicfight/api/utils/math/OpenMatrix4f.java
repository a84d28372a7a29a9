// Stand-in for Epic Fight's OpenMatrix4f: a 4x4 transform (JOML's Matrix4f does the math).
package yesman.epicfight.api.utils.math;

import org.joml.Matrix4f;
import org.joml.Matrix4fc;

public class OpenMatrix4f extends Matrix4f {
    public OpenMatrix4f() {}

    public OpenMatrix4f(Matrix4fc copyFrom) {
        super(copyFrom);
    }
}
