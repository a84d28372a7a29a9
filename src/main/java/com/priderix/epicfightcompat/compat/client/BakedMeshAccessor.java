/*
 * Asset accessor around an already-built skinned mesh: get always returns the stored mesh,
 * registryName returns its id, and inRegistry reports false.
 */
package com.priderix.epicfightcompat.compat.client;

import net.minecraft.resources.ResourceLocation;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;

public record BakedMeshAccessor(ResourceLocation id, SkinnedMesh mesh) implements AssetAccessor<SkinnedMesh> {

    @Override
    public SkinnedMesh get() {
        return mesh;
    }

    public ResourceLocation registryName() {
        return id;
    }

    public boolean inRegistry() {
        return false;
    }
}
