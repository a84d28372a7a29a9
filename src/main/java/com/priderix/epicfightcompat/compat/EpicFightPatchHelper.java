package com.priderix.epicfightcompat.compat;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.forgeevent.EntityPatchRegistryEvent;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;

/**
 * Small helpers shared by the {@link CompatModule} entity-patch registration steps.
 */
public final class EpicFightPatchHelper {
    /**
     * Utility holder with static methods only; never instantiated.
     */
    private EpicFightPatchHelper() {
    }

    /** Registers an entity-type-keyed patch for {@code entityType}. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void registerEntityPatch(EntityPatchRegistryEvent event, EntityType<?> entityType,
                                           Supplier<EntityPatch<?>> patchFactory) {
        // The entity argument is ignored, so every entity of this type gets its patch from the
        // same factory. The raw cast is what lets the supplier go into the type entry.
        event.getTypeEntry().put(entityType, (Function<Entity, Supplier>) entity -> patchFactory);
    }
}
