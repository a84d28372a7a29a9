/*
 * Extends the piglin hunter model to keep a handle on its hoglin_skull child and report it among
 * the body parts.
 */
package com.priderix.epicfightcompat.compat.eternalnether.client;

import com.google.common.collect.ImmutableList;

import fuzs.eternalnether.client.model.PiglinHunterModel;

import net.minecraft.client.model.geom.ModelPart;

public class BakedPiglinHunterModel extends PiglinHunterModel {
    private final ModelPart hoglinSkull;

    public BakedPiglinHunterModel(final ModelPart root) {
        super(root);
        // The root must hold a child named hoglin_skull.
        this.hoglinSkull = root.getChild("hoglin_skull");
    }

    protected Iterable<ModelPart> bodyParts() {
        return ImmutableList.of(this.body, this.rightArm, this.leftArm, this.rightLeg, this.leftLeg, this.hoglinSkull);
    }
}
