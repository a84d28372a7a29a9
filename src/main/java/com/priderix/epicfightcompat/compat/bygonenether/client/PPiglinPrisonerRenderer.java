/*
 * Draws the Piglin Prisoner in combat by reusing Epic Fight's shared piglin mesh through
 * PHumanoidRenderer, instead of baking a mesh of its own. Its patch type parameter is ZombiePatch,
 * matching what the module registers for this type.
 */
package com.priderix.epicfightcompat.compat.bygonenether.client;

import com.izofar.bygonenether.entity.PiglinPrisoner;

import net.minecraft.client.model.PiglinModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.mesh.PiglinMesh;
import yesman.epicfight.client.renderer.patched.entity.PHumanoidRenderer;
import yesman.epicfight.world.capabilities.entitypatch.mob.ZombiePatch;

/**
 * Combat renderer for BygoneNether's Piglin Prisoner. It reuses Epic Fight's piglin mesh.
 */
public class PPiglinPrisonerRenderer extends PHumanoidRenderer<PiglinPrisoner, ZombiePatch<PiglinPrisoner>, PiglinModel<PiglinPrisoner>, HumanoidMobRenderer<PiglinPrisoner, PiglinModel<PiglinPrisoner>>, PiglinMesh> {
    /**
     * Meshes.PIGLIN is cast to a raw AssetAccessor so it fits the PiglinMesh-typed parameter of
     * the superclass constructor; the suppressed warnings cover only that cast.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public PPiglinPrisonerRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super((AssetAccessor) Meshes.PIGLIN, context, entityType);
    }
}
