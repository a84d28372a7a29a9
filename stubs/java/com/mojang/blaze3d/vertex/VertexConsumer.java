// Stand-in for Mojang's VertexConsumer: receives one full vertex at a time (color is packed ARGB).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void addVertex(float x, float y, float z, int color, float u, float v, int packedOverlay, int packedLight,
                   float normalX, float normalY, float normalZ);
}
