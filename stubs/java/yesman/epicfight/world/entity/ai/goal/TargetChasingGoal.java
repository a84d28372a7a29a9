// Stand-in for Epic Fight's TargetChasingGoal: chases the target (vanilla melee movement) for a mob patch.
package yesman.epicfight.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

public class TargetChasingGoal extends MeleeAttackGoal {
    protected final MobPatch<?> mobpatch;

    public TargetChasingGoal(MobPatch<?> mobpatch, PathfinderMob pathfinderMob, double speedModifier, boolean longMemory) {
        super(pathfinderMob, speedModifier, longMemory);
        this.mobpatch = mobpatch;
    }
}
