// Stand-in for Eternal Nether's Wex: a vex-like flying mob.
package fuzs.eternalnether.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.level.Level;

public class Wex extends Vex {
    public Wex(EntityType<? extends Wex> type, Level level) {
        super(type, level);
    }
}
