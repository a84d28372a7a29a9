// Stand-in for Minecraft 1.21.1's Goal (an AI task; no ticking in the stand-in).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
