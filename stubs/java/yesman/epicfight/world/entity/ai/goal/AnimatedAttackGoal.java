// Stand-in for Epic Fight's AnimatedAttackGoal: the goal that attacks with the patch's combat behaviours.
package yesman.epicfight.world.entity.ai.goal;

import net.minecraft.world.entity.ai.goal.Goal;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

public class AnimatedAttackGoal extends Goal {
    protected final MobPatch<?> mobpatch;
    protected final CombatBehaviors<?> combatBehaviors;

    public AnimatedAttackGoal(MobPatch<?> mobpatch, CombatBehaviors<?> combatBehaviors) {
        this.mobpatch = mobpatch;
        this.combatBehaviors = combatBehaviors;
    }
}
