/*
 * Builds the firecaller's HumanoidModel from a root reshaped by IllagerRootWrapper.promoteHat, so
 * the hat sits directly under the root.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import fuzs.illagerinvasion.world.entity.monster.Firecaller;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class BakedFirecallerModel extends HumanoidModel<Firecaller> {

    public BakedFirecallerModel(ModelPart root) {
        super(IllagerRootWrapper.promoteHat(root));
    }
}
