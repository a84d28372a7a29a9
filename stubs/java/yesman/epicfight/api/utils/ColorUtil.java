// Stand-in for Epic Fight's ColorUtil: only unpackToARGBF.
package yesman.epicfight.api.utils;

import org.joml.Vector4f;

public final class ColorUtil {
    private ColorUtil() {}

    /** Splits a packed ARGB colour into floats 0..1: x = red, y = green, z = blue, w = alpha. */
    public static Vector4f unpackToARGBF(int argb) {
        return new Vector4f((argb >> 16 & 0xFF) / 255.0F, (argb >> 8 & 0xFF) / 255.0F, (argb & 0xFF) / 255.0F, (argb >>> 24) / 255.0F);
    }
}
