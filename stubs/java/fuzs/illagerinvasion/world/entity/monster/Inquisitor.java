// Stand-in for Illager Invasion's Inquisitor: an armoured illager with shoulderpads.
package fuzs.illagerinvasion.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.level.Level;

public class Inquisitor extends AbstractIllager {
    public Inquisitor(EntityType<? extends Inquisitor> type, Level level) {
        super(type, level);
    }
}
