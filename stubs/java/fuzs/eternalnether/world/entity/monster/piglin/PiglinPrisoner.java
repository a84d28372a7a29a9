// Stand-in for Eternal Nether's PiglinPrisoner: a captive piglin.
package fuzs.eternalnether.world.entity.monster.piglin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.level.Level;

public class PiglinPrisoner extends AbstractPiglin {
    public PiglinPrisoner(EntityType<? extends PiglinPrisoner> type, Level level) {
        super(type, level);
    }
}
