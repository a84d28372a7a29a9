/*
 * Renders piglin hunters through Epic Fight with a mesh baked once per renderer from
 * BakedPiglinHunterModel, so the hoglin skull is part of the model handed to the baker. The mesh
 * is stored under epicfightcompat:entity/piglin_hunter and returned unchanged by getDefaultMesh.
 * The constructor also maps the vanilla held item, custom head and armor layer classes to patched
 * replacements.
 */
package com.priderix.epicfightcompat.compat.eternalnether.client;

import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import fuzs.eternalnether.client.model.PiglinHunterModel;

import net.minecraft.client.model.PiglinModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.piglin.Piglin;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.client.model.transformer.HumanoidModelBaker;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.client.renderer.patched.layer.EmptyLayer;
import yesman.epicfight.client.renderer.patched.layer.PatchedHeadLayer;
import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.PiglinPatch;

/**
 * The entity type is not checked. The renderer is typed on Piglin and PiglinModel, while the
 * mesh comes from the hunter model.
 */
public class PPiglinHunterRenderer extends PatchedLivingEntityRenderer<Piglin, PiglinPatch, PiglinModel<Piglin>, HumanoidMobRenderer<Piglin, PiglinModel<Piglin>>, SkinnedMesh> {
    private final AssetAccessor<SkinnedMesh> mesh;

    public PPiglinHunterRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(context, entityType);
        // BakedPiglinHunterModel is used instead of PiglinHunterModel so the root's hoglin_skull
        // child is held and listed among body parts before baking.
        BakedPiglinHunterModel baseModel = new BakedPiglinHunterModel(PiglinHunterModel.createBodyLayer().bakeRoot());
        SkinnedMesh baked = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(baseModel);
        mesh = new BakedMeshAccessor(ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/piglin_hunter"), baked);

        addPatchedLayer(ItemInHandLayer.class, new PatchedItemInHandLayer<>());
        addPatchedLayer(CustomHeadLayer.class, new PatchedHeadLayer<>());
        // Unlike the Corpor and knight renderers, the armor layer class is mapped too, to an
        // EmptyLayer, so it has a patched entry here.
        addPatchedLayer(HumanoidArmorLayer.class, new EmptyLayer());
    }

    @Override
    protected float getDefaultLayerHeightCorrection() {
        // Same fixed correction of 0.75 as the other baked-mesh renderers in this package.
        return 0.75f;
    }

    @Override
    public AssetAccessor<SkinnedMesh> getDefaultMesh() {
        return mesh;
    }
}
