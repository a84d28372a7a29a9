// Stand-in for Minecraft 1.21.1's PiglinModel: a player-shaped model with a wide snouted head and ears.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Mob;

public class PiglinModel<T extends Mob> extends PlayerModel<T> {
    public PiglinModel(ModelPart root) {
        super(root, false);
    }

    public static MeshDefinition createMesh(CubeDeformation grow) {
        MeshDefinition mesh = PlayerModel.createMesh(grow, false);
        PartDefinition root = mesh.getRoot();
        // The head gets only the skull and snout boxes, while the game's piglin head also carries
        // two small tusk boxes beside the snout.
        PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-5, -8, -4, 10, 8, 8, grow)
                .texOffs(31, 1).addBox(-2, -4, -5, 4, 4, 1, grow), PartPose.ZERO);
        head.addOrReplaceChild("left_ear", CubeListBuilder.create().texOffs(51, 6).addBox(0, 0, -2, 1, 5, 4, grow),
                PartPose.offsetAndRotation(4.5F, -6, 0, 0, 0, -0.5236F));
        head.addOrReplaceChild("right_ear", CubeListBuilder.create().texOffs(39, 6).addBox(-1, 0, -2, 1, 5, 4, grow),
                PartPose.offsetAndRotation(-4.5F, -6, 0, 0, 0, 0.5236F));
        root.addOrReplaceChild("hat", CubeListBuilder.create(), PartPose.ZERO);
        return mesh;
    }
}
