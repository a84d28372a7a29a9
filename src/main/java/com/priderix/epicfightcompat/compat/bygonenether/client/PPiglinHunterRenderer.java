/*
 * Draws the Piglin Hunter in combat with a mesh baked from its own model. The constructor bakes a
 * BakedPiglinHunterModel, whose body parts include the hoglin skull, through the vanilla humanoid
 * transformer and stores the result under an epicfightcompat name. Held items and custom heads use
 * patched layers. The armor layer is mapped to an empty layer, so no armor is drawn on this mob.
 * The class is typed on vanilla Piglin and PiglinPatch, which matches the PiglinPatch registered
 * for this type.
 */
package com.priderix.epicfightcompat.compat.bygonenether.client;

import com.izofar.bygonenether.client.model.PiglinHunterModel;
import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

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
 * Combat renderer for BygoneNether's Piglin Hunter. Its {@link PiglinHunterModel} is baked through
 * {@link BakedPiglinHunterModel} with the vanilla biped transformer, so the hoglin skull is part of
 * its own mesh. The armor layer is replaced with an empty layer.
 */
public class PPiglinHunterRenderer extends PatchedLivingEntityRenderer<Piglin, PiglinPatch, PiglinModel<Piglin>, HumanoidMobRenderer<Piglin, PiglinModel<Piglin>>, SkinnedMesh> {
    /**
     * Assigned once in the constructor; every getDefaultMesh call returns it.
     */
    private final AssetAccessor<SkinnedMesh> mesh;

    public PPiglinHunterRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(context, entityType);
        // BakedPiglinHunterModel is used in place of PiglinHunterModel because its bodyParts adds
        // hoglin_skull; with the plain model the skull would not be part of the baked mesh.
        BakedPiglinHunterModel model = new BakedPiglinHunterModel(PiglinHunterModel.createBodyLayer().bakeRoot());
        SkinnedMesh baked = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(model);
        // The asset name differs from the Corpor and Wex names only in its path, so each baked
        // mesh keeps a distinct id.
        this.mesh = new BakedMeshAccessor(ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/piglin_hunter"), baked);

        this.addPatchedLayer(ItemInHandLayer.class, new PatchedItemInHandLayer<>());
        this.addPatchedLayer(CustomHeadLayer.class, new PatchedHeadLayer());
        // EmptyLayer takes the place of HumanoidArmorLayer, so nothing is drawn for armor on the
        // patched model.
        this.addPatchedLayer(HumanoidArmorLayer.class, new EmptyLayer<>());
    }

    @Override
    protected float getDefaultLayerHeightCorrection() {
        // Same 0.75 height correction as the Corpor and Wex renderers.
        return 0.75F;
    }

    @Override
    public AssetAccessor<SkinnedMesh> getDefaultMesh() {
        return this.mesh;
    }
}
