// Stand-in for Epic Fight's PiglinPatch: a piglin humanoid that may aim a crossbow.
package yesman.epicfight.world.capabilities.entitypatch.mob;

import net.minecraft.world.entity.monster.piglin.Piglin;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.world.capabilities.entitypatch.Factions;
import yesman.epicfight.world.capabilities.entitypatch.HumanoidMobPatch;

public class PiglinPatch extends HumanoidMobPatch<Piglin> {
    public PiglinPatch(Piglin original) {
        super(original, Factions.PIGLINS);
    }

    @Override
    public void initAnimator(Animator animator) {
        super.initAnimator(animator);
        this.commonAggresiveMobAnimatorInit(animator);
    }

    public void updateMotion(boolean considerInaction) {
        this.commonAggressiveRangedMobUpdateMotion(considerInaction);
    }
}
