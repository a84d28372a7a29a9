// Stand-in for Illager Invasion's Invoker: a caped spellcasting illager (vanilla casting state).
package fuzs.illagerinvasion.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.level.Level;

public class Invoker extends SpellcasterIllager {
    public Invoker(EntityType<? extends Invoker> type, Level level) {
        super(type, level);
    }
}
