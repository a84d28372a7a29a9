// Stand-in for Minecraft 1.21.1's LightTexture: the packed light of full sky light and no block light.
package net.minecraft.client.renderer;

public final class LightTexture {
    public static final int FULL_SKY = 15 << 20;

    private LightTexture() {}
}
