package com.priderix.epicfightcompat.compat.ittakesapillage.client;

import com.izofar.takesapillage.common.client.render.entity.model.ClayGolemModel;
import com.izofar.takesapillage.common.client.render.entity.renderer.ClayGolemRenderer;
import com.izofar.takesapillage.common.client.render.entity.renderer.layer.ClayGolemCrackinessLayer;
import com.izofar.takesapillage.common.client.render.entity.renderer.layer.ClayGolemFlowerLayer;
import com.izofar.takesapillage.common.entity.ClayGolem;
import com.priderix.epicfightcompat.compat.client.LazyMeshAccessor;
import com.priderix.epicfightcompat.compat.ittakesapillage.ClayGolemPatch;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;

/**
 * Renders the Clay Golem with Epic Fight, using a {@link SkinnedMesh} baked lazily from its model
 * layer onto the Iron Golem armature (see {@link ClayGolemMeshBaker}).
 */
public class PClayGolemRenderer extends PatchedLivingEntityRenderer<ClayGolem, ClayGolemPatch, ClayGolemModel, ClayGolemRenderer, SkinnedMesh> {
    private final AssetAccessor<SkinnedMesh> mesh;

    public PClayGolemRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        // Any EntityType is accepted, so callers must pass the Clay Golem's type.
        super(context, entityType);
        EntityModelSet modelSet = context.getModelSet();
        // The bake supplier captures modelSet and is run through LazyMeshAccessor rather than
        // here. The same accessor goes to the crack layer and is returned by getDefaultMesh, so
        // both draw on one mesh.
        this.mesh = new LazyMeshAccessor(
                ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/clay_golem"),
                () -> ClayGolemMeshBaker.bake(modelSet));

        // Replace the Clay Golem's crack and flower layers with patched versions.
        this.addPatchedLayer(ClayGolemCrackinessLayer.class, new PatchedClayGolemCrackLayer(this.mesh));
        this.addPatchedLayer(ClayGolemFlowerLayer.class, new PatchedClayGolemFlowerLayer());
    }

    @Override
    public AssetAccessor<SkinnedMesh> getDefaultMesh() {
        return this.mesh;
    }
}
