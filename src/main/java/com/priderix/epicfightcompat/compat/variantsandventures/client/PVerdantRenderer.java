/*
 * Renders the Verdant mob in Epic Fight with the stock skeleton mesh. It is driven by a skeleton
 * patch and the vanilla skeleton model, and it adds no extra layers.
 */
package com.priderix.epicfightcompat.compat.variantsandventures.client;

import com.faboslav.variantsandventures.common.entity.mob.VerdantEntity;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.mesh.HumanoidMesh;
import yesman.epicfight.client.renderer.patched.entity.PHumanoidRenderer;
import yesman.epicfight.world.capabilities.entitypatch.mob.SkeletonPatch;

public class PVerdantRenderer extends PHumanoidRenderer<VerdantEntity, SkeletonPatch<VerdantEntity>, SkeletonModel<VerdantEntity>, HumanoidMobRenderer<VerdantEntity, SkeletonModel<VerdantEntity>>, HumanoidMesh> {
	public PVerdantRenderer(EntityRendererProvider.Context context, EntityType<?> type) {
		// Every Verdant shares this one mesh, which is fixed when the renderer is built.
		super(Meshes.SKELETON, context, type);
	}
}
