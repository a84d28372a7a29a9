/*
 * Builds the alchemist's HumanoidModel from a root whose hat has been moved up beside the head by
 * IllagerRootWrapper.promoteHat.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import fuzs.illagerinvasion.world.entity.monster.Alchemist;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class BakedAlchemistModel extends HumanoidModel<Alchemist> {

    public BakedAlchemistModel(ModelPart root) {
        super(IllagerRootWrapper.promoteHat(root));
    }
}
