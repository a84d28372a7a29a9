/*
 * Renders wraithers with Epic Fight's humanoid renderer and the shared skeleton mesh, adding one
 * patched layer for the mod's wither glow layer that draws eyes only while the wraither is
 * possessed.
 */
package com.priderix.epicfightcompat.compat.eternalnether.client;

import fuzs.eternalnether.client.renderer.entity.layers.WitherGlowLayer;
import fuzs.eternalnether.world.entity.monster.Wraither;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.mesh.HumanoidMesh;
import yesman.epicfight.client.renderer.patched.entity.PHumanoidRenderer;
import yesman.epicfight.world.capabilities.entitypatch.mob.WitherSkeletonPatch;

public class PWraitherRenderer extends PHumanoidRenderer<Wraither, WitherSkeletonPatch<Wraither>, SkeletonModel<Wraither>, HumanoidMobRenderer<Wraither, SkeletonModel<Wraither>>, HumanoidMesh> {
    public PWraitherRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        // The type passed in is not checked; it must be the Wraither type.
        super(Meshes.SKELETON, context, entityType);
        // The eyes layer is given the same Meshes.SKELETON as the body, so its vertices are
        // skinned by the same armature and poses.
        addPatchedLayer(WitherGlowLayer.class, new WraitherEyesPatchedLayer(Meshes.SKELETON));
    }
}
