// Stand-in for Minecraft 1.21.1's RenderType: a named render state, optionally bound to a texture.
package net.minecraft.client.renderer;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

/**
 * A record that is equal by name and texture, while the game's RenderType is a class that carries
 * the full render state, such as shader, blending and culling.
 */
public record RenderType(String name, Optional<ResourceLocation> texture) {
    private static RenderType of(String name, ResourceLocation texture) {
        return new RenderType(name, Optional.of(texture));
    }

    public static RenderType solid() {
        return new RenderType("solid", Optional.empty());
    }

    public static RenderType entitySolid(ResourceLocation texture) {
        return of("entity_solid", texture);
    }

    public static RenderType entityCutout(ResourceLocation texture) {
        return of("entity_cutout", texture);
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return of("entity_cutout_no_cull", texture);
    }

    public static RenderType armorCutoutNoCull(ResourceLocation texture) {
        return of("armor_cutout_no_cull", texture);
    }

    public static RenderType armorEntityGlint() {
        return new RenderType("armor_entity_glint", Optional.empty());
    }

    public static RenderType entityGlint() {
        return new RenderType("entity_glint", Optional.empty());
    }

    public static RenderType eyes(ResourceLocation texture) {
        return of("eyes", texture);
    }

    // the texture scrolls by (u, v), which is part of the type's identity
    public static RenderType energySwirl(ResourceLocation texture, float u, float v) {
        return of("energy_swirl[" + u + "," + v + "]", texture);
    }
}
