/*
 * Renders the alchemist through Epic Fight's patched renderer, using a skinned mesh baked from the
 * alchemist's own brimmed-hat model in place of a stored asset. The constructor bakes the layer,
 * reshapes it into a HumanoidModel, converts that into a SkinnedMesh, and wraps it in an accessor
 * that getDefaultMesh returns for every alchemist. It also attaches patched replacements for the
 * held-item and custom-head layers.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import fuzs.illagerinvasion.client.init.ClientModRegistry;
import fuzs.illagerinvasion.client.model.BrimmedHatIllagerEntityModel;
import fuzs.illagerinvasion.world.entity.monster.Alchemist;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.client.model.transformer.HumanoidModelBaker;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.client.renderer.patched.layer.PatchedHeadLayer;
import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.VindicatorPatch;

public class PAlchemistRenderer extends PatchedLivingEntityRenderer<Alchemist, VindicatorPatch<Alchemist>, BrimmedHatIllagerEntityModel<Alchemist>, MobRenderer<Alchemist, BrimmedHatIllagerEntityModel<Alchemist>>, SkinnedMesh> {
	/**
	 * Built once per renderer instance and shared by all alchemists it draws.
	 */
	private final AssetAccessor<SkinnedMesh> mesh;
	
	public PAlchemistRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		super(context, entityType);

        // The layer must hold a head with a nested hat, arms, legs and body, because
        // BakedAlchemistModel reshapes it through IllagerRootWrapper.promoteHat.
        BakedAlchemistModel model = new BakedAlchemistModel(context.bakeLayer(ClientModRegistry.BRIM_HAT_ILLAGER));
        // Converts the humanoid model's parts into a SkinnedMesh that Epic Fight can skin with the
        // armature.
        SkinnedMesh baked = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(model);
        // Pairs the baked mesh with an id under the epicfightcompat namespace.
        mesh = new BakedMeshAccessor(ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/alchemist"), baked);
        // Raw type, so the layer takes no generic bounds from this renderer's model type.
        addPatchedLayer(ItemInHandLayer.class, new PatchedItemInHandLayer());
        // The raw PatchedHeadLayer gets past the generic bounds between it and this renderer's
        // model type.
        addPatchedLayer(CustomHeadLayer.class, new PatchedHeadLayer());
    }

    /**
     * Returns the mesh baked in the constructor instead of loading one by name.
     */
    @Override
    public AssetAccessor<SkinnedMesh> getDefaultMesh(){
        return this.mesh;
    }
}
