// Stand-in for Epic Fight's HumanoidMobPatch: biped animations and the infantry AI (attack + chase goals).
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.SwordItem;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.gameasset.MobCombatBehaviors;
import yesman.epicfight.world.entity.ai.goal.AnimatedAttackGoal;
import yesman.epicfight.world.entity.ai.goal.TargetChasingGoal;

public abstract class HumanoidMobPatch<T extends PathfinderMob> extends MobPatch<T> {
    protected HumanoidMobPatch(T original, Factions faction) {
        super(original, faction);
    }

    @Override
    public void initAnimator(Animator animator) {
        super.initAnimator(animator);
        animator.addLivingAnimation(LivingMotions.DEATH, Animations.BIPED_DEATH);
    }

    protected void commonAggresiveMobAnimatorInit(Animator animator) {
        animator.addLivingAnimation(LivingMotions.IDLE, Animations.BIPED_IDLE);
        animator.addLivingAnimation(LivingMotions.WALK, Animations.BIPED_WALK);
    }

    @Override
    protected void initAI() {
        super.initAI();
        this.setAIAsInfantry(this.original.getMainHandItem().getItem() instanceof ProjectileWeaponItem);
    }

    /** Adds the animated attack goal (priority 0) and the target chasing goal (priority 1). */
    public void setAIAsInfantry(boolean holdingRangedWeapon) {
        // Ignores holdingRangedWeapon and always builds the one-hand tool behaviours, unlike Epic
        // Fight, which picks the attack behaviours from the held weapon.
        this.original.goalSelector.addGoal(0, new AnimatedAttackGoal(this, MobCombatBehaviors.HUMANOID_ONEHAND_TOOLS.build(this)));
        this.original.goalSelector.addGoal(1, new TargetChasingGoal(this, this.original, 1.0D, true));
    }

    /** Holding a melee weapon in the main hand. */
    public boolean isArmed() {
        return this.original.getMainHandItem().getItem() instanceof SwordItem;
    }
}
