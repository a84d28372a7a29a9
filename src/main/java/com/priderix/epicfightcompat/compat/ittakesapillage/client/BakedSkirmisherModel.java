package com.priderix.epicfightcompat.compat.ittakesapillage.client;

import com.izofar.takesapillage.common.entity.Skirmisher;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

/** Humanoid Skirmisher model built from a root whose hat is promoted by {@link SkirmisherRootWrapper}. */
public class BakedSkirmisherModel extends HumanoidModel<Skirmisher> {

    public BakedSkirmisherModel(ModelPart root) {
        // The hat must be promoted before super runs, because HumanoidModel reads its parts from
        // the root in its constructor.
        super(SkirmisherRootWrapper.promoteHat(root));
    }
}
