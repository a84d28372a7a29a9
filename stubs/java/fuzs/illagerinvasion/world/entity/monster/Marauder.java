// Stand-in for Illager Invasion's Marauder: an axe-wielding illager.
package fuzs.illagerinvasion.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.level.Level;

public class Marauder extends AbstractIllager {
    public Marauder(EntityType<? extends Marauder> type, Level level) {
        super(type, level);
    }
}
