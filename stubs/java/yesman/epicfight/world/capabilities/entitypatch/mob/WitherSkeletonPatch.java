// Stand-in for Epic Fight's WitherSkeletonPatch: a skeleton patch for wither skeletons.
package yesman.epicfight.world.capabilities.entitypatch.mob;

import net.minecraft.world.entity.PathfinderMob;

public class WitherSkeletonPatch<T extends PathfinderMob> extends SkeletonPatch<T> {
    public WitherSkeletonPatch(T original) {
        super(original);
    }
}
