// Stand-in for Minecraft 1.21.1's MissingTextureAtlasSprite: the one shared missing texture.
package net.minecraft.client.renderer.texture;

public final class MissingTextureAtlasSprite {
    private static final AbstractTexture MISSING = new AbstractTexture() {
    };

    private MissingTextureAtlasSprite() {}

    public static AbstractTexture getTexture() {
        return MISSING;
    }
}
