package com.priderix.epicfightcompat.compat;

import net.minecraft.world.entity.PathfinderMob;

import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.world.capabilities.entitypatch.mob.EvokerPatch;

/**
 * Epic Fight's evoker patch, idling with the plain biped animation instead of the illager one.
 */
public class BipedIdleEvokerPatch<T extends PathfinderMob> extends EvokerPatch<T> {

    public BipedIdleEvokerPatch(T original) {
        super(original);
    }

    @Override
    public void initAnimator(Animator animator) {
        super.initAnimator(animator);
        // Added after super, so it replaces the illager idle the evoker patch registered.
        animator.addLivingAnimation(LivingMotions.IDLE, Animations.BIPED_IDLE);
    }
}
