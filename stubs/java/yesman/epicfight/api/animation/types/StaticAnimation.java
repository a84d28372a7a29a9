// Stand-in for Epic Fight's StaticAnimation: an animation asset, known by its id (no keyframes in the stand-in).
package yesman.epicfight.api.animation.types;

import net.minecraft.resources.ResourceLocation;

public class StaticAnimation {
    private final ResourceLocation id;

    public StaticAnimation(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return this.id.toString();
    }
}
