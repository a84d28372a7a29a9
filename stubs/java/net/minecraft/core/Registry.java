// Stand-in for Minecraft 1.21.1's Registry: id <-> value lookup; register writes into a MappedRegistry.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    T get(ResourceLocation id);

    ResourceLocation getKey(T value);

    @SuppressWarnings("unchecked")
    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).register(id, value);
        return value;
    }
}
