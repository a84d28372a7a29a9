// Stand-in for Epic Fight's VindicatorPatch: an illager melee humanoid with illager idle/walk animations.
package yesman.epicfight.world.capabilities.entitypatch.mob;

import net.minecraft.world.entity.PathfinderMob;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.world.capabilities.entitypatch.Factions;
import yesman.epicfight.world.capabilities.entitypatch.HumanoidMobPatch;

public class VindicatorPatch<T extends PathfinderMob> extends HumanoidMobPatch<T> {
    public VindicatorPatch(T original) {
        super(original, Factions.ILLAGER);
    }

    @Override
    public void initAnimator(Animator animator) {
        super.initAnimator(animator);
        animator.addLivingAnimation(LivingMotions.IDLE, Animations.ILLAGER_IDLE);
        // Unreached here, where motion is only IDLE or DEATH; Epic Fight picks WALK when moving.
        animator.addLivingAnimation(LivingMotions.WALK, Animations.ILLAGER_WALK);
    }

    public void updateMotion(boolean considerInaction) {
        this.commonMobUpdateMotion(considerInaction);
    }
}
