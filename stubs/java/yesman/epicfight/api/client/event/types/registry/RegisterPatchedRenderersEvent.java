// Stand-in for Epic Fight's RegisterPatchedRenderersEvent: AddEntity collects entity type -> patched renderer factory.
package yesman.epicfight.api.client.event.types.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.client.renderer.patched.entity.PatchedEntityRenderer;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public final class RegisterPatchedRenderersEvent {
    private RegisterPatchedRenderersEvent() {}

    public static class AddEntity {
        private final EntityRendererProvider.Context context;
        private final Map<EntityType<?>, Function<EntityType<?>, PatchedEntityRenderer<?, ?, ?, ?>>> rendererEntry = new LinkedHashMap<>();

        public AddEntity(EntityRendererProvider.Context context) {
            this.context = context;
        }

        public EntityRendererProvider.Context getContext() {
            return this.context;
        }

        public <E extends LivingEntity, T extends LivingEntityPatch<E>, R extends PatchedEntityRenderer<?, ?, ?, ?>> void addPatchedEntityRenderer(
                EntityType<E> entityType, Function<EntityType<?>, R> factory) {
            this.rendererEntry.put(entityType, factory::apply);
        }

        public Map<EntityType<?>, Function<EntityType<?>, PatchedEntityRenderer<?, ?, ?, ?>>> getRendererEntry() {
            return this.rendererEntry;
        }
    }
}
