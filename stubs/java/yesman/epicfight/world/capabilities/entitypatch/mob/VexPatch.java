// Stand-in for Epic Fight's VexPatch: the vex's patch (illager side, vex idle animation).
package yesman.epicfight.world.capabilities.entitypatch.mob;

import net.minecraft.world.entity.monster.Vex;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.world.capabilities.entitypatch.Factions;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

public class VexPatch extends MobPatch<Vex> {
    public VexPatch(Vex original) {
        super(original, Factions.ILLAGER);
    }

    @Override
    public void initAnimator(Animator animator) {
        super.initAnimator(animator);
        animator.addLivingAnimation(LivingMotions.IDLE, Animations.VEX_IDLE);
    }

    public void updateMotion(boolean considerInaction) {
        this.commonMobUpdateMotion(considerInaction);
    }
}
