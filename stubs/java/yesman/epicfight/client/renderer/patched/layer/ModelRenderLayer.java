// Stand-in for Epic Fight's ModelRenderLayer: a patched layer that draws with its own mesh.
package yesman.epicfight.client.renderer.patched.layer;

import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public abstract class ModelRenderLayer<E extends LivingEntity, T extends LivingEntityPatch<E>, M, R, AM extends SkinnedMesh>
        extends PatchedLayer<E, T, M, R> {
    protected final AssetAccessor<AM> mesh;

    protected ModelRenderLayer(AssetAccessor<AM> mesh) {
        this.mesh = mesh;
    }
}
