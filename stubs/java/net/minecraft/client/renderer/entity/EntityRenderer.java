// Stand-in for Minecraft 1.21.1's EntityRenderer (a type shell; the project uses it as a type argument).
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
}
