// Stand-in for Eternal Nether's WitherSkeletonKnight: an armoured wither skeleton.
package fuzs.eternalnether.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.level.Level;

public class WitherSkeletonKnight extends WitherSkeleton {
    public WitherSkeletonKnight(EntityType<? extends WitherSkeletonKnight> type, Level level) {
        super(type, level);
    }
}
