// Stand-in for Illager Invasion's Firecaller: a fire-casting illager (vanilla casting state).
package fuzs.illagerinvasion.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.level.Level;

public class Firecaller extends SpellcasterIllager {
    public Firecaller(EntityType<? extends Firecaller> type, Level level) {
        super(type, level);
    }
}
