// Stand-in for Eternal Nether's PiglinHunterModel: a piglin model whose root also holds a hoglin_skull part.
package fuzs.eternalnether.client.model;

import fuzs.eternalnether.world.entity.monster.piglin.PiglinHunter;

import net.minecraft.client.model.PiglinModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class PiglinHunterModel extends PiglinModel<PiglinHunter> {
    public PiglinHunterModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = PiglinModel.createMesh(CubeDeformation.NONE);
        mesh.getRoot().addOrReplaceChild("hoglin_skull",
                CubeListBuilder.create().texOffs(64, 0).addBox(-6.0F, -12.0F, -7.0F, 12.0F, 6.0F, 12.0F), PartPose.ZERO);
        return LayerDefinition.create(mesh, 128, 64);
    }
}
