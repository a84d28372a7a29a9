// Stand-in for Minecraft 1.21.1's CustomHeadLayer (a type shell; the project uses it as a layer class key and type argument).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;

public class CustomHeadLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
}
