// Stand-in for Minecraft 1.21.1's MoveTowardsTargetGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsTargetGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    protected final float within;

    /**
     * Stores arguments only; Minecraft's goal approaches targets.
     */
    public MoveTowardsTargetGoal(PathfinderMob mob, double speedModifier, float within) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.within = within;
    }
}
