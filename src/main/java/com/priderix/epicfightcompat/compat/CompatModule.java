/*
 * Contract for one integration: requiredModId decides whether any hook runs at all, and each
 * register method defaults to a no-op so a module overrides only the phases it needs.
 */
package com.priderix.epicfightcompat.compat;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.api.event.types.registry.EntityPatchRegistryEvent;

public interface CompatModule {

    String requiredModId();

    default void registerAttributes(EntityAttributeModificationEvent event) {}

    default void registerEntityPatches(EntityPatchRegistryEvent event) {}

    default void registerArmatures() {}

    /**
     * Client-only; the client hook is its only caller.
     */
    @OnlyIn(Dist.CLIENT)
    default void registerPatchedRenderers(RegisterPatchedRenderersEvent.AddEntity event) {}
}
