// Stand-in for Eternal Nether's WexModel: a humanoid model with a static body layer.
package fuzs.eternalnether.client.model;

import fuzs.eternalnether.world.entity.monster.Wex;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class WexModel extends HumanoidModel<Wex> {
    public WexModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64);
    }
}
