// Stand-in for Epic Fight's EndermanPatch: the enderman's patch (enderman idle/walk animations).
package yesman.epicfight.world.capabilities.entitypatch.mob;

import net.minecraft.world.entity.monster.EnderMan;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.world.capabilities.entitypatch.Factions;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

public class EndermanPatch extends MobPatch<EnderMan> {
    public EndermanPatch(EnderMan original) {
        super(original, Factions.NEUTRAL);
    }

    @Override
    public void initAnimator(Animator animator) {
        super.initAnimator(animator);
        animator.addLivingAnimation(LivingMotions.IDLE, Animations.ENDERMAN_IDLE);
        // Unreached here, where motion is only IDLE or DEATH; Epic Fight picks WALK when moving.
        animator.addLivingAnimation(LivingMotions.WALK, Animations.ENDERMAN_WALK);
    }

    public void updateMotion(boolean considerInaction) {
        this.commonMobUpdateMotion(considerInaction);
    }
}
