// Stand-in for Eternal Nether's PiglinHunter: a piglin wearing a hoglin skull.
package fuzs.eternalnether.world.entity.monster.piglin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.level.Level;

public class PiglinHunter extends Piglin {
    public PiglinHunter(EntityType<? extends PiglinHunter> type, Level level) {
        super(type, level);
    }
}
