// Stand-in for Illager Invasion's Basher: a shield-bashing illager.
package fuzs.illagerinvasion.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.level.Level;

public class Basher extends AbstractIllager {
    public Basher(EntityType<? extends Basher> type, Level level) {
        super(type, level);
    }
}
