// Stand-in for Eternal Nether's ModEnderEyesLayer (draws the warped enderman's glowing eyes); patched renderers use it as a key and type argument.
package fuzs.eternalnether.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class ModEnderEyesLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
}
