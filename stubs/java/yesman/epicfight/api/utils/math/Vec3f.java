// Stand-in for Epic Fight's Vec3f: a mutable float vector.
package yesman.epicfight.api.utils.math;

public class Vec3f {
    public float x;
    public float y;
    public float z;

    public Vec3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Scales this vector in place and returns it. */
    public Vec3f scale(float f) {
        this.x *= f;
        this.y *= f;
        this.z *= f;
        return this;
    }
}
