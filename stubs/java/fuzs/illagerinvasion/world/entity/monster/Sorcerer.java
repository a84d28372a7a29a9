// Stand-in for Illager Invasion's Sorcerer: a spellcasting illager (vanilla casting state).
package fuzs.illagerinvasion.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.level.Level;

public class Sorcerer extends SpellcasterIllager {
    public Sorcerer(EntityType<? extends Sorcerer> type, Level level) {
        super(type, level);
    }
}
