// Stand-in for Epic Fight's ZombiePatch: an undead melee humanoid.
package yesman.epicfight.world.capabilities.entitypatch.mob;

import net.minecraft.world.entity.PathfinderMob;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.world.capabilities.entitypatch.Factions;
import yesman.epicfight.world.capabilities.entitypatch.HumanoidMobPatch;

/**
 * Delegates animator setup and motion updates to the shared aggressive-mob helpers.
 */
public class ZombiePatch<T extends PathfinderMob> extends HumanoidMobPatch<T> {
    public ZombiePatch(T original) {
        super(original, Factions.UNDEAD);
    }

    @Override
    public void initAnimator(Animator animator) {
        super.initAnimator(animator);
        this.commonAggresiveMobAnimatorInit(animator);
    }

    public void updateMotion(boolean considerInaction) {
        this.commonMobUpdateMotion(considerInaction);
    }
}
