// Stand-in for Minecraft 1.21.1's RangedAttackMob (marker here).
package net.minecraft.world.entity.monster;

public interface RangedAttackMob {
}
