// Stand-in for Illager Invasion's Surrendered: a skeletal spirit.
package fuzs.illagerinvasion.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.level.Level;

public class Surrendered extends Skeleton {
    public Surrendered(EntityType<? extends Surrendered> type, Level level) {
        super(type, level);
    }
}
