// Stand-in for Minecraft 1.21.1's Blocks: the vanilla blocks used, registered in BuiltInRegistries.BLOCK.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Blocks {
    public static final Block AIR = register("air");
    public static final Block POPPY = register("poppy");

    private Blocks() {}

    private static Block register(String id) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), new Block());
    }
}
