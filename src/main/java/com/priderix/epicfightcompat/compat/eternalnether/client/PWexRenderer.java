/*
 * Renders wex mobs through Epic Fight using a humanoid mesh baked once from a fresh WexModel and
 * stored under epicfightcompat:entity/wex. After the base pose transform the whole model is shrunk
 * uniformly, and joint transforms are left untouched. No patched layers are registered.
 */
package com.priderix.epicfightcompat.compat.eternalnether.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import fuzs.eternalnether.client.model.WexModel;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Vex;

import yesman.epicfight.api.animation.Pose;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.client.model.transformer.HumanoidModelBaker;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.world.capabilities.entitypatch.mob.VexPatch;

public class PWexRenderer extends PatchedLivingEntityRenderer<Vex, VexPatch, HumanoidModel<Vex>, MobRenderer<Vex, HumanoidModel<Vex>>, SkinnedMesh> {
    /**
     * Uniform scale applied on all three axes; a model part two units tall is drawn 0.8 units
     * tall.
     */
    private static final float WEX_SCALE = 0.4f;

    private final AssetAccessor<SkinnedMesh> mesh;

    public PWexRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(context, entityType);
        WexModel baseModel = new WexModel(WexModel.createBodyLayer().bakeRoot());
        SkinnedMesh baked = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(baseModel);
        mesh = new BakedMeshAccessor(ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/wex"), baked);
    }

    @Override
    public void mulPoseStack(PoseStack poseStack, Armature armature, Vex entity, VexPatch entitypatch, float partialTicks) {
        super.mulPoseStack(poseStack, armature, entity, entitypatch, partialTicks);
        // Scaling after super means it applies on top of whatever translation and rotation the
        // base has pushed, shrinking the mesh about that local origin.
        poseStack.scale(WEX_SCALE, WEX_SCALE, WEX_SCALE);
    }

    /**
     * Empty override: nothing the base class would do here runs, and the pose is left exactly as
     * given.
     */
    @Override
    public void setJointTransforms(VexPatch entitypatch, Armature armature, Pose pose, float partialTicks) {
    }

    @Override
    protected float getDefaultLayerHeightCorrection() {
        return 0.75f;
    }

    @Override
    public AssetAccessor<SkinnedMesh> getDefaultMesh() {
        return mesh;
    }
}
