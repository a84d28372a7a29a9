/*
 * Adapts the Guard entity to Epic Fight as a humanoid mob in the villager faction. It uses the
 * shared aggressive-mob animator setup and the ranged-mob motion update, and it counts a bow or
 * crossbow in the main hand as being armed.
 */
package com.priderix.epicfightcompat.compat.guardvillagers.patch;

import net.minecraft.world.item.ProjectileWeaponItem;

import tallestegg.guardvillagers.common.entities.Guard;

import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.world.capabilities.entitypatch.Factions;
import yesman.epicfight.world.capabilities.entitypatch.HumanoidMobPatch;

public class GuardPatch extends HumanoidMobPatch<Guard> {
    public GuardPatch(Guard original) {
        super(original, Factions.VILLAGER);
    }

    @Override
    public void initAnimator(Animator animator) {
        super.initAnimator(animator);
        commonAggresiveMobAnimatorInit(animator);
    }

    public void updateMotion(boolean considerInaction) {
        super.commonAggressiveRangedMobUpdateMotion(considerInaction);
    }

    @Override
    public void setAIAsInfantry(boolean holdingRangedWeapon) {
        // Only a melee loadout reaches the parent's infantry AI setup; with a ranged weapon this
        // call does nothing.
        if (!holdingRangedWeapon) {
            super.setAIAsInfantry(holdingRangedWeapon);
        }
    }

    @Override
    public boolean isArmed() {
        return super.isArmed() || this.original.getMainHandItem().getItem() instanceof ProjectileWeaponItem;
    }
}
