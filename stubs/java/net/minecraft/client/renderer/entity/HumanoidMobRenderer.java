// Stand-in for Minecraft 1.21.1's HumanoidMobRenderer (a type shell; the project uses it as a type argument).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, M extends HumanoidModel<T>> extends MobRenderer<T, M> {
}
