// Stand-in for Quark's ForgottenEyesLayer (draws the Forgotten's glowing eyes); a key and type argument for patched layers.
package org.violetmoon.quark.content.mobs.client.layer.forgotten;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class ForgottenEyesLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
}
