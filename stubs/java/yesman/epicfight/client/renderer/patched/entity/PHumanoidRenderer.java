// Stand-in for Epic Fight's PHumanoidRenderer: a humanoid mesh with held items and head items.
package yesman.epicfight.client.renderer.patched.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.client.mesh.HumanoidMesh;
import yesman.epicfight.client.renderer.patched.layer.PatchedHeadLayer;
import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class PHumanoidRenderer<E extends LivingEntity, T extends LivingEntityPatch<E>, M, R, AM extends HumanoidMesh>
        extends PatchedLivingEntityRenderer<E, T, M, R, AM> {
    private final AssetAccessor<AM> mesh;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public PHumanoidRenderer(AssetAccessor<AM> mesh, EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(context, entityType);
        this.mesh = mesh;
        // Only held items and head items get patched layers here; Epic Fight's renderer also
        // replaces the armour layer.
        this.addPatchedLayer(ItemInHandLayer.class, new PatchedItemInHandLayer());
        this.addPatchedLayer(CustomHeadLayer.class, new PatchedHeadLayer());
    }

    @Override
    public AssetAccessor<AM> getDefaultMesh() {
        return this.mesh;
    }
}
