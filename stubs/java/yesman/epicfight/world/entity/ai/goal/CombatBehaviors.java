// Stand-in for Epic Fight's CombatBehaviors: the attack animations a mob patch picks from.
package yesman.epicfight.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

/**
 * A flat attack list, unlike Epic Fight, which groups attacks into weighted series with
 * conditions.
 */
public record CombatBehaviors<T extends MobPatch<?>>(T mobpatch, List<AnimationAccessor<? extends StaticAnimation>> attacks) {
    public static class Builder<T extends MobPatch<?>> {
        private final List<AnimationAccessor<? extends StaticAnimation>> attacks = new ArrayList<>();

        public Builder<T> attack(AnimationAccessor<? extends StaticAnimation> animation) {
            this.attacks.add(animation);
            return this;
        }

        public <P extends T> CombatBehaviors<P> build(P mobpatch) {
            return new CombatBehaviors<>(mobpatch, List.copyOf(this.attacks));
        }
    }
}
