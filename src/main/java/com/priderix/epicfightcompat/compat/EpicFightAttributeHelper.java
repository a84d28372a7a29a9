package com.priderix.epicfightcompat.compat;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

import yesman.epicfight.world.entity.ai.attribute.EpicFightAttributes;

/**
 * Adds Epic Fight's combat attributes to the entity types of the compat modules. Each attribute
 * is added with its default value.
 */
public final class EpicFightAttributeHelper {

    private EpicFightAttributeHelper() {}

    /**
     * The set every patched mob needs: weight, stun armor, impact, armor negation and max strikes.
     */
    public static void common(EntityType<? extends LivingEntity> type, EntityAttributeModificationEvent event) {
        event.add(type, EpicFightAttributes.WEIGHT);
        event.add(type, EpicFightAttributes.STUN_ARMOR);
        event.add(type, EpicFightAttributes.IMPACT);
        event.add(type, EpicFightAttributes.ARMOR_NEGATION);
        event.add(type, EpicFightAttributes.MAX_STRIKES);
    }

    /**
     * The common set plus the off-hand ones, for mobs that can hold a weapon in each hand.
     */
    public static void humanoid(EntityType<? extends LivingEntity> type, EntityAttributeModificationEvent event) {
        common(type, event);
        event.add(type, EpicFightAttributes.OFFHAND_ATTACK_SPEED);
        event.add(type, EpicFightAttributes.OFFHAND_MAX_STRIKES);
        event.add(type, EpicFightAttributes.OFFHAND_IMPACT);
        event.add(type, EpicFightAttributes.OFFHAND_ARMOR_NEGATION);
    }
}
