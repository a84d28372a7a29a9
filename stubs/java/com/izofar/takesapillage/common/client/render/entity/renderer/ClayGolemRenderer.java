// Stand-in for It Takes a Pillage's ClayGolemRenderer: its type, used as a patched renderer's type argument.
package com.izofar.takesapillage.common.client.render.entity.renderer;

import com.izofar.takesapillage.common.client.render.entity.model.ClayGolemModel;
import com.izofar.takesapillage.common.entity.ClayGolem;

import net.minecraft.client.renderer.entity.MobRenderer;

public abstract class ClayGolemRenderer extends MobRenderer<ClayGolem, ClayGolemModel> {
}
