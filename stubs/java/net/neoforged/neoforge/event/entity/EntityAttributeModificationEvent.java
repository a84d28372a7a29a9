// Stand-in for NeoForge's EntityAttributeModificationEvent: adds attributes to existing entity types.
package net.neoforged.neoforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.bus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, Map<Holder<Attribute>, Double>> attributes;

    /** The host hands in the attribute table it keeps per entity type; the event writes into it. */
    public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, Map<Holder<Attribute>, Double>> attributes) {
        this.attributes = attributes;
    }

    public void add(EntityType<? extends LivingEntity> entityType, Holder<Attribute> attribute, double value) {
        this.attributes.computeIfAbsent(entityType, type -> new LinkedHashMap<>()).put(attribute, value);
    }

    public void add(EntityType<? extends LivingEntity> entityType, Holder<Attribute> attribute) {
        this.add(entityType, attribute, attribute.value().getDefaultValue());
    }
}
