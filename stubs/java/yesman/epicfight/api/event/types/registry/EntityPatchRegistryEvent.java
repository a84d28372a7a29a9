// Stand-in for Epic Fight's EntityPatchRegistryEvent: collects entity type -> patch factory.
package yesman.epicfight.api.event.types.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;

public class EntityPatchRegistryEvent {
    private final Map<EntityType<?>, Function<Entity, EntityPatch<?>>> typeEntry = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Entity> void registerEntityPatch(EntityType<T> entityType, Function<T, EntityPatch<?>> factory) {
        this.typeEntry.put(entityType, entity -> factory.apply((T) entity));
    }

    public Map<EntityType<?>, Function<Entity, EntityPatch<?>>> getTypeEntry() {
        return this.typeEntry;
    }
}
