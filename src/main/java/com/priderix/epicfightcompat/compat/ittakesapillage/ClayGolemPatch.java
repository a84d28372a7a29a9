/*
 * Gives the clay golem Epic Fight combat by reusing the iron golem's setup. initAI builds the iron
 * golem combat behaviours into an animated attack goal and adds a target-chasing goal.
 * selectGoalToRemove marks the golem's vanilla MoveTowardsTargetGoal entries for removal. The
 * animator gets the golem idle, walk and death animations, and hits and swings use the heavy blunt
 * and big whoosh sounds.
 */
package com.priderix.epicfightcompat.compat.ittakesapillage;

import com.izofar.takesapillage.common.entity.ClayGolem;

import java.util.Set;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.gameasset.MobCombatBehaviors;
import yesman.epicfight.registry.entries.EpicFightSounds;
import yesman.epicfight.world.capabilities.entitypatch.Factions;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;
import yesman.epicfight.world.damagesource.StunType;
import yesman.epicfight.world.entity.ai.goal.AnimatedAttackGoal;
import yesman.epicfight.world.entity.ai.goal.CombatBehaviors;
import yesman.epicfight.world.entity.ai.goal.TargetChasingGoal;

/** Epic Fight mob patch for the Clay Golem, reusing the iron golem behaviours and animations. */
public class ClayGolemPatch extends MobPatch<ClayGolem> {

    public ClayGolemPatch(ClayGolem original) {
        super(original, Factions.VILLAGER);
    }

    @Override
    protected void initAI() {
        super.initAI();

        // The behaviours come from Epic Fight's iron golem preset, built against this patch, so
        // the clay golem picks its attacks the same way an iron golem does.
        CombatBehaviors<ClayGolemPatch> behaviors = MobCombatBehaviors.IRON_GOLEM.build(this);
        // In a goalSelector a lower number is a higher priority, so the attack goal (0) is weighed
        // before the chase goal (1).
        this.original.goalSelector.addGoal(0, new AnimatedAttackGoal(this, behaviors));
        this.original.goalSelector.addGoal(1,
                new TargetChasingGoal(this, this.original, 1.0D, false));
    }

    @Override
    protected void selectGoalToRemove(Set<Goal> goals) {
        // The super call's picks stay in the set, and this loop only adds to the caller's set in
        // place.
        super.selectGoalToRemove(goals);
        // It scans every goal currently registered on the golem, whatever its priority, and takes
        // each MoveTowardsTargetGoal instance, subclasses included.
        for (WrappedGoal wrappedGoal : this.original.goalSelector.getAvailableGoals()) {
            Goal goal = wrappedGoal.getGoal();
            if (goal instanceof MoveTowardsTargetGoal) {
                goals.add(goal);
            }
        }
    }

    @Override
    public void initAnimator(Animator animator) {
        super.initAnimator(animator);
        animator.addLivingAnimation(LivingMotions.IDLE, Animations.GOLEM_IDLE);
        animator.addLivingAnimation(LivingMotions.WALK, Animations.GOLEM_WALK);
        animator.addLivingAnimation(LivingMotions.DEATH, Animations.GOLEM_DEATH);
    }

    /**
     * The considerInaction flag is handed unchanged to the shared mob motion update.
     */
    public void updateMotion(boolean considerInaction) {
        super.commonMobUpdateMotion(considerInaction);
    }

    public SoundEvent getWeaponHitSound(InteractionHand hand) {
        return EpicFightSounds.BLUNT_HIT_HARD.get();
    }

    public SoundEvent getSwingSound(InteractionHand hand) {
        return EpicFightSounds.WHOOSH_BIG.get();
    }

    @Override
    public AnimationManager.AnimationAccessor<? extends StaticAnimation> getHitAnimation(StunType stunType) {
        // This returns null for every stun type, so the patch never supplies a hit animation
        // itself.
        return null;
    }
}
