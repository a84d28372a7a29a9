// Stand-in for Minecraft 1.21.1's EndermanModel: a tall biped with long thin limbs.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Has no carrying or creepy flags and no pose logic, which the game's model uses to raise the arms
 * and lift the head.
 */
public class EndermanModel<T extends LivingEntity> extends HumanoidModel<T> {
    public EndermanModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = HumanoidModel.createMesh(CubeDeformation.NONE, -14.0F);
        PartDefinition root = mesh.getRoot();
        CubeDeformation shrink = new CubeDeformation(-0.5F);
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4, -8, -4, 8, 8, 8), PartPose.offset(0, -13, 0));
        root.addOrReplaceChild("hat", CubeListBuilder.create().texOffs(0, 16).addBox(-4, -8, -4, 8, 8, 8, shrink), PartPose.offset(0, -13, 0));
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(32, 16).addBox(-4, 0, -2, 8, 12, 4), PartPose.offset(0, -14, 0));
        root.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(56, 0).addBox(-1, -2, -1, 2, 30, 2), PartPose.offset(-5, -12, 0));
        root.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(56, 0).mirror().addBox(-1, -2, -1, 2, 30, 2), PartPose.offset(5, -12, 0));
        root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(56, 0).addBox(-1, 0, -1, 2, 30, 2), PartPose.offset(-2, -5, 0));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(56, 0).mirror().addBox(-1, 0, -1, 2, 30, 2), PartPose.offset(2, -5, 0));
        return LayerDefinition.create(mesh, 64, 32);
    }
}
