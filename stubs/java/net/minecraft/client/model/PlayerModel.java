// Stand-in for Minecraft 1.21.1's PlayerModel: the biped on the 64x64 player skin layout.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public PlayerModel(ModelPart root, boolean slim) {
        super(root);
    }

    // slim skins have 3-pixel-wide arms; the left limbs have their own skin areas
    public static MeshDefinition createMesh(CubeDeformation grow, boolean slim) {
        // Adds only the arms and a left leg, while the game's mesh also adds ear, cloak, sleeve,
        // pants and jacket parts.
        MeshDefinition mesh = HumanoidModel.createMesh(grow, 0.0F);
        PartDefinition root = mesh.getRoot();
        float armWidth = slim ? 3 : 4;
        root.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 16).addBox(-3, -2, -2, armWidth, 12, 4, grow), PartPose.offset(-5, 2, 0));
        root.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(32, 48).addBox(-1, -2, -2, armWidth, 12, 4, grow), PartPose.offset(5, 2, 0));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(16, 48).addBox(-2, 0, -2, 4, 12, 4, grow), PartPose.offset(1.9F, 12, 0));
        return mesh;
    }
}
