// Stand-in for Epic Fight's EntityPatch: Epic Fight's state attached to one entity.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.Entity;

public abstract class EntityPatch<T extends Entity> {
    protected final T original;

    protected EntityPatch(T original) {
        this.original = original;
    }

    public T getOriginal() {
        return this.original;
    }

    /** Called once when the entity joins the level. */
    public abstract void onJoinWorld();
}
