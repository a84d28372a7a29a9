// Stand-in for Epic Fight's PIllagerRenderer: a humanoid renderer on the illager mesh.
package yesman.epicfight.client.renderer.patched.entity;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.AbstractIllager;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.mesh.HumanoidMesh;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class PIllagerRenderer<E extends AbstractIllager, T extends LivingEntityPatch<E>>
        extends PHumanoidRenderer<E, T, IllagerModel<E>, IllagerRenderer<E>, HumanoidMesh> {
    public PIllagerRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(Meshes.ILLAGER, context, entityType);
    }
}
