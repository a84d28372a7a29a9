package com.priderix.epicfightcompat.compat.ittakesapillage.client;

import com.izofar.takesapillage.common.client.render.entity.model.SkirmisherModel;
import com.izofar.takesapillage.common.entity.Skirmisher;
import com.izofar.takesapillage.common.init.ItTakesPillageEntityModelLayers;
import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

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
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

/**
 * Patched renderer for {@link Skirmisher}. Bakes the Skirmisher model layer
 * into a {@link SkinnedMesh} and uses it as the default mesh.
 */
public class PSkirmisherRenderer extends PatchedLivingEntityRenderer<Skirmisher, MobPatch<Skirmisher>, SkirmisherModel, MobRenderer<Skirmisher, SkirmisherModel>, SkinnedMesh> {
	/**
	 * Baked once in the constructor; getDefaultMesh returns this same instance on every call.
	 */
	private final AssetAccessor<SkinnedMesh> mesh;

	public PSkirmisherRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		// The type is not checked, so callers must pass the Skirmisher entity type.
		super(context, entityType);

		// Bake the Skirmisher layer and let HumanoidModelBaker convert it to an Epic Fight mesh.
		BakedSkirmisherModel vanillaModel = new BakedSkirmisherModel(context.bakeLayer(ItTakesPillageEntityModelLayers.SKIRMISHER));
		SkinnedMesh bakedMesh = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(vanillaModel);
		// The location only names the baked mesh in memory; the mesh is built in code above.
		this.mesh = new BakedMeshAccessor(ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/skirmisher"), bakedMesh);

		// Each vanilla layer class maps to the patched layer that replaces it when this renderer
		// draws.
		this.addPatchedLayer(ItemInHandLayer.class, new PatchedItemInHandLayer<>());
		// The raw PatchedHeadLayer bypasses the generic check, because its type parameters do not
		// match this renderer's.
		this.addPatchedLayer(CustomHeadLayer.class, new PatchedHeadLayer());
	}

	@Override
	public AssetAccessor<SkinnedMesh> getDefaultMesh() {
		return this.mesh;
	}
}
