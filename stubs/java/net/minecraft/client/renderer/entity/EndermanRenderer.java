// Stand-in for Minecraft 1.21.1's EndermanRenderer (a type shell; the project uses it as a type argument).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EndermanModel;
import net.minecraft.world.entity.monster.EnderMan;

public class EndermanRenderer extends MobRenderer<EnderMan, EndermanModel<EnderMan>> {
}
