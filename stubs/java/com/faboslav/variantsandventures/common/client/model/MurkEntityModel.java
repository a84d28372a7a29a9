// Stand-in for Variants & Ventures' MurkEntityModel: a skeleton model whose head carries corals (coral1, coral2).
package com.faboslav.variantsandventures.common.client.model;

import com.faboslav.variantsandventures.common.entity.mob.MurkEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class MurkEntityModel extends SkeletonModel<MurkEntity> {
    public MurkEntityModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F);
        PartDefinition head = mesh.getRoot().addOrReplaceChild("head",
                CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.ZERO);
        PartDefinition corals = head.addOrReplaceChild("corals", CubeListBuilder.create(), PartPose.offset(0.0F, -8.0F, 0.0F));
        corals.addOrReplaceChild("coral1", CubeListBuilder.create().texOffs(32, 0).addBox(-4.0F, -5.0F, 0.0F, 8.0F, 5.0F, 1.0F), PartPose.ZERO);
        corals.addOrReplaceChild("coral2", CubeListBuilder.create().texOffs(32, 6).addBox(0.0F, -5.0F, -4.0F, 1.0F, 5.0F, 8.0F), PartPose.ZERO);
        return LayerDefinition.create(mesh, 64, 64);
    }
}
