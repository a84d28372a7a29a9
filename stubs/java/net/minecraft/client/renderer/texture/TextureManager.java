// Stand-in for Minecraft 1.21.1's TextureManager: a texture per classpath resource assets/<ns>/<path>, else the missing one.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();

    public AbstractTexture getTexture(ResourceLocation location) {
        return byPath.computeIfAbsent(location, TextureManager::load);
    }

    /**
     * Only checks that the resource is on the classpath; Minecraft reads the texture through its
     * resource manager.
     */
    private static AbstractTexture load(ResourceLocation location) {
        String resource = "assets/" + location.getNamespace() + "/" + location.getPath();
        return TextureManager.class.getClassLoader().getResource(resource) != null
                ? new SimpleTexture(location) : MissingTextureAtlasSprite.getTexture();
    }
}
