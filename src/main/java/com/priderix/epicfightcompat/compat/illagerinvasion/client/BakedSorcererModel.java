/*
 * Builds the sorcerer's HumanoidModel from a root reshaped by IllagerRootWrapper.promoteHat, so
 * the hat is a top-level child.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import fuzs.illagerinvasion.world.entity.monster.Sorcerer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class BakedSorcererModel extends HumanoidModel<Sorcerer> {

    public BakedSorcererModel(ModelPart root) {
        super(IllagerRootWrapper.promoteHat(root));
    }
}
