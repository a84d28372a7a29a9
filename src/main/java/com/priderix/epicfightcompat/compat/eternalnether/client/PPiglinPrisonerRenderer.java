/*
 * Renders piglin prisoners through Epic Fight's humanoid renderer using the shared piglin mesh,
 * with a zombie patch type as the entity patch; nothing is built or added beyond what
 * PHumanoidRenderer sets up.
 */
package com.priderix.epicfightcompat.compat.eternalnether.client;

import fuzs.eternalnether.world.entity.monster.piglin.PiglinPrisoner;

import net.minecraft.client.model.PiglinModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.mesh.PiglinMesh;
import yesman.epicfight.client.renderer.patched.entity.PHumanoidRenderer;
import yesman.epicfight.world.capabilities.entitypatch.mob.ZombiePatch;

public class PPiglinPrisonerRenderer extends PHumanoidRenderer<PiglinPrisoner, ZombiePatch<PiglinPrisoner>, PiglinModel<PiglinPrisoner>, HumanoidMobRenderer<PiglinPrisoner, PiglinModel<PiglinPrisoner>>, PiglinMesh> {
    /**
     * Meshes.PIGLIN is passed to the base constructor, so unlike the baked renderers no model is
     * built here.
     */
    public PPiglinPrisonerRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        // The type passed in is not checked; it must be the PiglinPrisoner type.
        super(Meshes.PIGLIN, context, entityType);
    }
}
