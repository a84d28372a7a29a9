// Stand-in for Epic Fight's QuaternionUtils: rotations about the positive axes.
package yesman.epicfight.api.utils.math;

import org.joml.Quaternionf;

public final class QuaternionUtils {
    public static final Axis XP = degrees -> new Quaternionf().rotationX((float) Math.toRadians(degrees));
    public static final Axis YP = degrees -> new Quaternionf().rotationY((float) Math.toRadians(degrees));
    public static final Axis ZP = degrees -> new Quaternionf().rotationZ((float) Math.toRadians(degrees));

    private QuaternionUtils() {}

    @FunctionalInterface
    public interface Axis {
        Quaternionf rotationDegrees(float degrees);
    }
}
