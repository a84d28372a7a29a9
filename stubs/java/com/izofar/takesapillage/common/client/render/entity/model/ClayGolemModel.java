// Stand-in for It Takes a Pillage's ClayGolemModel: a golem body (arms cross model y=1, legs cross y=16).
package com.izofar.takesapillage.common.client.render.entity.model;

import com.izofar.takesapillage.common.entity.ClayGolem;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public abstract class ClayGolemModel extends HierarchicalModel<ClayGolem> {
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F)
                .texOffs(24, 0).addBox(-1.0F, -3.0F, -6.0F, 2.0F, 4.0F, 2.0F), PartPose.offset(0.0F, -6.0F, -1.0F));
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 20).addBox(-8.0F, -2.0F, -5.0F, 16.0F, 14.0F, 10.0F), PartPose.offset(0.0F, -6.0F, 0.0F));
        root.addOrReplaceChild("right_arm", arm(), PartPose.offset(-10.0F, -4.0F, 0.0F));
        root.addOrReplaceChild("left_arm", arm(), PartPose.offset(10.0F, -4.0F, 0.0F));
        root.addOrReplaceChild("right_leg", leg(), PartPose.offset(-4.0F, 10.0F, 0.0F));
        root.addOrReplaceChild("left_leg", leg(), PartPose.offset(4.0F, 10.0F, 0.0F));
        return LayerDefinition.create(mesh, 128, 64);
    }

    private static CubeListBuilder arm() {
        return CubeListBuilder.create().texOffs(64, 0).addBox(-2.0F, -2.0F, -2.5F, 4.0F, 26.0F, 5.0F);
    }

    private static CubeListBuilder leg() {
        return CubeListBuilder.create().texOffs(84, 0).addBox(-3.0F, 0.0F, -3.0F, 6.0F, 14.0F, 6.0F);
    }
}
