// Stand-in for Epic Fight's LivingEntityPatch: faction, armature, animator and current motion of a living entity.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.LivingMotion;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.gameasset.Armatures;

public abstract class LivingEntityPatch<T extends LivingEntity> extends EntityPatch<T> {
    protected final Factions faction;
    protected Armature armature;
    protected Animator animator;
    public LivingMotion currentLivingMotion = LivingMotions.IDLE;

    protected LivingEntityPatch(T original, Factions faction) {
        super(original);
        this.faction = faction;
    }

    /** Sets up the armature bound to the entity's type and the animator, then picks the current motion. */
    @Override
    public void onJoinWorld() {
        this.armature = Armatures.getArmatureFor(this.original.getType());
        this.animator = new Animator();
        this.initAnimator(this.animator);
        this.updateMotion(true);
    }

    /** Registers this patch's living animations; the base has none. */
    public void initAnimator(Animator animator) {
    }

    public abstract void updateMotion(boolean considerInaction);

    public Factions getFaction() {
        return this.faction;
    }

    public Armature getArmature() {
        return this.armature;
    }

    public Animator getAnimator() {
        return this.animator;
    }

    public boolean isMainhandItemValid() {
        return !this.original.getMainHandItem().isEmpty();
    }

    public boolean isOffhandItemValid() {
        return !this.original.getOffhandItem().isEmpty();
    }
}
