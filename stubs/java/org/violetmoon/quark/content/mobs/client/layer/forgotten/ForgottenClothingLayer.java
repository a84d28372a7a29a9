// Stand-in for Quark's ForgottenClothingLayer (draws the Forgotten's clothing); a key and type argument for patched layers.
package org.violetmoon.quark.content.mobs.client.layer.forgotten;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class ForgottenClothingLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
}
