// Stand-in for Guard Villagers' GuardArmorModel: humanoid armour models for the guard's outer and inner armour layers.
package tallestegg.guardvillagers.client.models;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import tallestegg.guardvillagers.common.entities.Guard;

public class GuardArmorModel extends HumanoidModel<Guard> {
    public GuardArmorModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createOuterArmorLayer() {
        return LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(1.0F), 0.0F), 64, 32);
    }

    public static LayerDefinition createInnerArmorLayer() {
        return LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(0.5F), 0.0F), 64, 32);
    }
}
