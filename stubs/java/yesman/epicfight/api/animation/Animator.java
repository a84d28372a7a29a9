// Stand-in for Epic Fight's Animator: keeps the living animation registered for each motion.
package yesman.epicfight.api.animation;

import java.util.HashMap;
import java.util.Map;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.types.StaticAnimation;

public class Animator {
    private final Map<LivingMotion, AnimationAccessor<? extends StaticAnimation>> livingAnimations = new HashMap<>();

    /** Registers (or replaces) the animation played for the motion. */
    public void addLivingAnimation(LivingMotion motion, AnimationAccessor<? extends StaticAnimation> animation) {
        this.livingAnimations.put(motion, animation);
    }

    /** The animation registered for the motion, or null when none is. */
    public AnimationAccessor<? extends StaticAnimation> getLivingAnimation(LivingMotion motion) {
        return this.livingAnimations.get(motion);
    }
}
