/*
 * Draws the Wex in combat with a mesh baked from its own model, shrunk to 0.4 of its size. The
 * constructor bakes a fresh WexModel through the vanilla humanoid transformer once and stores it
 * under an epicfightcompat name. At draw time, mulPoseStack first applies the superclass transform
 * and then scales it down uniformly. The class is typed on vanilla Vex and VexPatch, which matches
 * the VexPatch registered for this type.
 */
package com.priderix.epicfightcompat.compat.bygonenether.client;

import com.izofar.bygonenether.client.model.WexModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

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

/**
 * Combat renderer for BygoneNether's Wex. Its {@link WexModel} is baked through the vanilla humanoid
 * transformer into its own mesh, and it renders at 0.4x a biped's size.
 */
public class PWexRenderer extends PatchedLivingEntityRenderer<Vex, VexPatch, HumanoidModel<Vex>, MobRenderer<Vex, HumanoidModel<Vex>>, SkinnedMesh> {
    /**
     * Assigned once in the constructor; getDefaultMesh returns it on every call.
     */
    private final AssetAccessor<SkinnedMesh> mesh;
    /**
     * Uniform factor applied to all three axes after the superclass pose.
     */
    private static final float WEX_SCALE = 0.4F;

    public PWexRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(context, entityType);
        WexModel model = new WexModel(WexModel.createBodyLayer().bakeRoot());
        SkinnedMesh baked = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(model);
        this.mesh = new BakedMeshAccessor(ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/wex"), baked);
    }

    /**
     * The scale comes after super.mulPoseStack, so it shrinks everything the superclass set up;
     * for example, a point 1.0 unit from the entity origin ends up 0.4 units away.
     */
    @Override
    public void mulPoseStack(PoseStack poseStack, Armature armature, Vex entity, VexPatch entitypatch, float partialTicks) {
        super.mulPoseStack(poseStack, armature, entity, entitypatch, partialTicks);
        poseStack.scale(WEX_SCALE, WEX_SCALE, WEX_SCALE);
    }

    // No extra joint transforms are applied.
    @Override
    public void setJointTransforms(VexPatch entitypatch, Armature armature, Pose pose, float partialTicks) {
    }

    @Override
    protected float getDefaultLayerHeightCorrection() {
        // Same 0.75 height correction as the Corpor and Piglin Hunter renderers.
        return 0.75F;
    }

    @Override
    public AssetAccessor<SkinnedMesh> getDefaultMesh() {
        return this.mesh;
    }
}
