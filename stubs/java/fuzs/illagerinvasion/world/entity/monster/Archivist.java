// Stand-in for Illager Invasion's Archivist: a book-carrying spellcaster (vanilla casting state).
package fuzs.illagerinvasion.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.level.Level;

public class Archivist extends SpellcasterIllager {
    public Archivist(EntityType<? extends Archivist> type, Level level) {
        super(type, level);
    }
}
