/*
 * Builds the inquisitor's HumanoidModel from a hat-promoted root and adds its two shoulderpads to
 * the parts drawn with the body. The constructor caches the pads, and bodyParts returns them after
 * the standard limbs.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.google.common.collect.ImmutableList;

import fuzs.illagerinvasion.world.entity.monster.Inquisitor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class BakedInquisitorModel extends HumanoidModel<Inquisitor> {
    private final ModelPart leftShoulderpad;
    private final ModelPart rightShoulderpad;

    public BakedInquisitorModel(ModelPart root) {
        super(IllagerRootWrapper.promoteHat(root));
        // Read from the original root, because the root returned by promoteHat holds only head,
        // hat, body, arms and legs.
        this.leftShoulderpad = root.getChild("left_shoulderpad");
        this.rightShoulderpad = root.getChild("right_shoulderpad");
    }

    @Override
    protected Iterable<ModelPart> bodyParts() {
        return ImmutableList.of(this.body, this.rightArm, this.leftArm, this.rightLeg, this.leftLeg,
                this.rightShoulderpad, this.leftShoulderpad);
    }
}
