// Stand-in for Epic Fight's AnimationManager: only its accessor type.
package yesman.epicfight.api.animation;

import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;

public final class AnimationManager {
    private AnimationManager() {}

    public record AnimationAccessor<A extends StaticAnimation>(ResourceLocation registryName, A get) implements AssetAccessor<A> {
        @Override
        public boolean inRegistry() {
            return true;
        }
    }
}
