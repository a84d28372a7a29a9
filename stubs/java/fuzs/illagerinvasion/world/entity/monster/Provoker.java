// Stand-in for Illager Invasion's Provoker: a spellcasting illager (vanilla casting state).
package fuzs.illagerinvasion.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.level.Level;

public class Provoker extends SpellcasterIllager {
    public Provoker(EntityType<? extends Provoker> type, Level level) {
        super(type, level);
    }
}
