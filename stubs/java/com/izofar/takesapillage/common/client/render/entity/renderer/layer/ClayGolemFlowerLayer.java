// Stand-in for It Takes a Pillage's ClayGolemFlowerLayer (draws the poppy a clay golem offers); a key and type argument for patched layers.
package com.izofar.takesapillage.common.client.render.entity.renderer.layer;

import com.izofar.takesapillage.common.client.render.entity.model.ClayGolemModel;
import com.izofar.takesapillage.common.entity.ClayGolem;

import net.minecraft.client.renderer.entity.layers.RenderLayer;

public abstract class ClayGolemFlowerLayer extends RenderLayer<ClayGolem, ClayGolemModel> {
}
