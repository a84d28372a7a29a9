// Stand-in for Supplementaries' PlundererItemInHandRenderer (the plunderer's held items); a key for patched layers.
package net.mehvahdjukaar.supplementaries.client.renderers.entities.layers;

import net.mehvahdjukaar.supplementaries.common.entities.PlundererEntity;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

public abstract class PlundererItemInHandRenderer<T extends PlundererEntity> extends RenderLayer<T, IllagerModel<T>> {
}
