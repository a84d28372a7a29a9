// Stand-in for Minecraft 1.21.1's RenderLayer (a type shell; the project uses it as a layer class key and type argument).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
}
