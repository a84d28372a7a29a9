/*
 * Builds the invoker's HumanoidModel from a root reshaped by IllagerRootWrapper.promoteHat, so the
 * hat is a top-level child.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import fuzs.illagerinvasion.world.entity.monster.Invoker;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class BakedInvokerModel extends HumanoidModel<Invoker> {

    public BakedInvokerModel(ModelPart root) {
        super(IllagerRootWrapper.promoteHat(root));
    }
}
