// Stand-in for Epic Fight's Animations: the animation assets the patches register.
package yesman.epicfight.gameasset;

import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.types.StaticAnimation;

public final class Animations {
    public static final AnimationAccessor<StaticAnimation> BIPED_IDLE = animation("biped/living/idle");
    public static final AnimationAccessor<StaticAnimation> BIPED_WALK = animation("biped/living/walk");
    public static final AnimationAccessor<StaticAnimation> BIPED_DEATH = animation("biped/living/death");
    public static final AnimationAccessor<StaticAnimation> BIPED_HIT_SHORT = animation("biped/combat/hit_short");
    public static final AnimationAccessor<StaticAnimation> BIPED_HIT_LONG = animation("biped/combat/hit_long");
    public static final AnimationAccessor<StaticAnimation> BIPED_MOB_ONEHAND1 = animation("biped/combat/mob_onehand1");
    public static final AnimationAccessor<StaticAnimation> ILLAGER_IDLE = animation("illager/idle");
    public static final AnimationAccessor<StaticAnimation> ILLAGER_WALK = animation("illager/walk");
    public static final AnimationAccessor<StaticAnimation> VEX_IDLE = animation("vex/idle");
    public static final AnimationAccessor<StaticAnimation> ENDERMAN_IDLE = animation("enderman/idle");
    public static final AnimationAccessor<StaticAnimation> ENDERMAN_WALK = animation("enderman/walk");
    public static final AnimationAccessor<StaticAnimation> GOLEM_IDLE = animation("iron_golem/idle");
    public static final AnimationAccessor<StaticAnimation> GOLEM_WALK = animation("iron_golem/walk");
    public static final AnimationAccessor<StaticAnimation> GOLEM_DEATH = animation("iron_golem/death");
    public static final AnimationAccessor<StaticAnimation> GOLEM_ATTACK1 = animation("iron_golem/attack1");

    private Animations() {}

    /**
     * Each entry is a plain StaticAnimation made here, unlike Epic Fight, which registers typed
     * animations (movement, hit, attack) through its animation manager.
     */
    private static AnimationAccessor<StaticAnimation> animation(String path) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("epicfight", path);
        return new AnimationAccessor<>(id, new StaticAnimation(id));
    }
}
