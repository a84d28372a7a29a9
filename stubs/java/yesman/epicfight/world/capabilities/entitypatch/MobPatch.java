// Stand-in for Epic Fight's MobPatch: a mob's patch; on joining it also replaces vanilla AI goals with Epic Fight's.
package yesman.epicfight.world.capabilities.entitypatch;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.item.ProjectileWeaponItem;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.world.damagesource.StunType;

public abstract class MobPatch<T extends Mob> extends LivingEntityPatch<T> {
    protected MobPatch(T original, Factions faction) {
        super(original, faction);
    }

    @Override
    public void onJoinWorld() {
        super.onJoinWorld();
        this.initAI();
    }

    /** Removes the goals selectGoalToRemove picks from the mob's goal selector. */
    protected void initAI() {
        Set<Goal> toRemove = new HashSet<>();
        this.selectGoalToRemove(toRemove);
        toRemove.forEach(this.original.goalSelector::removeGoal);
    }

    /** Picks the vanilla melee attack goals, which Epic Fight's attack goals replace. */
    protected void selectGoalToRemove(Set<Goal> toRemove) {
        for (WrappedGoal wrapped : this.original.goalSelector.getAvailableGoals()) {
            if (wrapped.getGoal() instanceof MeleeAttackGoal) toRemove.add(wrapped.getGoal());
        }
    }

    /** DEATH at no health, else IDLE (the stand-in tracks no movement). */
    protected void commonMobUpdateMotion(boolean considerInaction) {
        this.currentLivingMotion = this.original.getHealth() <= 0.0F ? LivingMotions.DEATH : LivingMotions.IDLE;
    }

    /** As commonMobUpdateMotion, but AIM while an aggressive mob holds a projectile weapon. */
    protected void commonAggressiveRangedMobUpdateMotion(boolean considerInaction) {
        this.commonMobUpdateMotion(considerInaction);
        if (this.currentLivingMotion != LivingMotions.DEATH && this.original.isAggressive()
                && this.original.getMainHandItem().getItem() instanceof ProjectileWeaponItem) {
            this.currentLivingMotion = LivingMotions.AIM;
        }
    }

    public AnimationAccessor<? extends StaticAnimation> getHitAnimation(StunType stunType) {
        return stunType == StunType.LONG ? Animations.BIPED_HIT_LONG : Animations.BIPED_HIT_SHORT;
    }
}
