// Stand-in for Minecraft 1.21.1's BuiltInRegistries: the block, item and entity type registries, vanilla entries loaded.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    public static final DefaultedRegistry<Block> BLOCK = new DefaultedRegistry<>(ResourceLocation.withDefaultNamespace("air"));
    public static final DefaultedRegistry<Item> ITEM = new DefaultedRegistry<>(ResourceLocation.withDefaultNamespace("air"));
    public static final DefaultedRegistry<EntityType<?>> ENTITY_TYPE = new DefaultedRegistry<>(ResourceLocation.withDefaultNamespace("pig"));

    static {
        // EntityType registers the vanilla types (and the default pig) while initialising
        load(EntityType.class);
    }

    private BuiltInRegistries() {}

    private static void load(Class<?> type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
