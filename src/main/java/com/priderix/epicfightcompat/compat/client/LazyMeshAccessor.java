/*
 * Asset accessor that builds its skinned mesh from the supplier on the first get and returns the
 * cached instance afterwards. It reports its id but claims no registry entry.
 */
package com.priderix.epicfightcompat.compat.client;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;

public final class LazyMeshAccessor implements AssetAccessor<SkinnedMesh> {

    private final ResourceLocation id;
    private final Supplier<SkinnedMesh> supplier;
    private SkinnedMesh cached;

    public LazyMeshAccessor(ResourceLocation id, Supplier<SkinnedMesh> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    @Override
    public SkinnedMesh get() {
        // A null result is not cached, so the supplier is called again on the next get.
        if (this.cached == null) {
            this.cached = this.supplier.get();
        }
        return this.cached;
    }

    public ResourceLocation registryName() {
        return this.id;
    }

    public boolean inRegistry() {
        return false;
    }
}
