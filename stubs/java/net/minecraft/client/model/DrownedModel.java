// Stand-in for Minecraft 1.21.1's DrownedModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.monster.Zombie;

public class DrownedModel<T extends Zombie> extends ZombieModel<T> {
    public DrownedModel(ModelPart root) {
        super(root);
    }

    /**
     * Left arm and leg stay mirrored here; the game gives them their own texture areas.
     */
    public static LayerDefinition createBodyLayer(CubeDeformation grow) {
        return LayerDefinition.create(HumanoidModel.createMesh(grow, 0.0F), 64, 64);
    }
}
