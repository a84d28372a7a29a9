// Stand-in for Epic Fight's MobCombatBehaviors: the attack behaviour sets mobs build their attack goal from.
package yesman.epicfight.gameasset;

import yesman.epicfight.world.capabilities.entitypatch.MobPatch;
import yesman.epicfight.world.entity.ai.goal.CombatBehaviors;

public final class MobCombatBehaviors {
    public static final CombatBehaviors.Builder<MobPatch<?>> HUMANOID_ONEHAND_TOOLS = new CombatBehaviors.Builder<MobPatch<?>>().attack(Animations.BIPED_MOB_ONEHAND1);
    public static final CombatBehaviors.Builder<MobPatch<?>> IRON_GOLEM = new CombatBehaviors.Builder<MobPatch<?>>().attack(Animations.GOLEM_ATTACK1);

    private MobCombatBehaviors() {}
}
