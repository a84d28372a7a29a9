package com.priderix.epicfightcompat.compat;

import net.minecraft.world.entity.PathfinderMob;

import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.world.capabilities.entitypatch.mob.VindicatorPatch;

/**
 * Epic Fight's vindicator patch, idling with the plain biped animation instead of the illager one.
 */
public class BipedIdleVindicatorPatch<T extends PathfinderMob> extends VindicatorPatch<T> {

    public BipedIdleVindicatorPatch(T original) {
        super(original);
    }

    @Override
    public void initAnimator(Animator animator) {
        super.initAnimator(animator);
        // Added after super, so it replaces the illager idle the vindicator patch registered.
        animator.addLivingAnimation(LivingMotions.IDLE, Animations.BIPED_IDLE);
    }
}
