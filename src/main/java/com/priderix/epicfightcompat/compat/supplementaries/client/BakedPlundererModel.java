package com.priderix.epicfightcompat.compat.supplementaries.client;

import net.mehvahdjukaar.supplementaries.common.entities.PlundererEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

/**
 * Humanoid model for the Plunderer, built from its baked layer with the hat promoted to a
 * top-level part.
 */
public class BakedPlundererModel extends HumanoidModel<PlundererEntity> {

    /**
     * HumanoidModel looks up a top-level "hat" child, so the head-nested hat is lifted out before
     * the super call.
     */
    public BakedPlundererModel(ModelPart root) {
        super(PlundererRootWrapper.promoteHat(root));
    }
}
