// Stand-in for Eternal Nether's Corpor: a wither skeleton variant.
package fuzs.eternalnether.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.level.Level;

public class Corpor extends WitherSkeleton {
    public Corpor(EntityType<? extends Corpor> type, Level level) {
        super(type, level);
    }
}
