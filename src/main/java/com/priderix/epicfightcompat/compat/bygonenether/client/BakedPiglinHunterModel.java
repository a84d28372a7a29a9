package com.priderix.epicfightcompat.compat.bygonenether.client;

import com.google.common.collect.ImmutableList;
import com.izofar.bygonenether.client.model.PiglinHunterModel;

import net.minecraft.client.model.geom.ModelPart;

/**
 * {@link PiglinHunterModel} with the {@code hoglin_skull} part added to its body parts,
 * so it is included when the model is baked by the vanilla humanoid transformer.
 */
public class BakedPiglinHunterModel extends PiglinHunterModel {
    private final ModelPart hoglinSkull;

    public BakedPiglinHunterModel(ModelPart root) {
        super(root);
        // The child name must match a part in PiglinHunterModel's layer definition. The named
        // lookup fails if it is absent.
        this.hoglinSkull = root.getChild("hoglin_skull");
    }

    @Override
    protected Iterable<ModelPart> bodyParts() {
        // The five inherited body parts plus the skull. Leaving the skull out of this list drops
        // it from the baked mesh.
        return ImmutableList.of(this.body, this.rightArm, this.leftArm, this.rightLeg, this.leftLeg, this.hoglinSkull);
    }
}
