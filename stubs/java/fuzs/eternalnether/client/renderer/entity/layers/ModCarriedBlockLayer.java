// Stand-in for Eternal Nether's ModCarriedBlockLayer (draws the block a warped enderman carries); patched renderers use it as a key and type argument.
package fuzs.eternalnether.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class ModCarriedBlockLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
}
