// Stand-in for Illager Invasion's Alchemist: a potion-throwing illager.
package fuzs.illagerinvasion.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.level.Level;

public class Alchemist extends AbstractIllager {
    public Alchemist(EntityType<? extends Alchemist> type, Level level) {
        super(type, level);
    }
}
