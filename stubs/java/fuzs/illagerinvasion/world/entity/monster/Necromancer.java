// Stand-in for Illager Invasion's Necromancer: a spellcaster that can be powered (shielded).
package fuzs.illagerinvasion.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.level.Level;

public class Necromancer extends SpellcasterIllager {
    private boolean powered;

    public Necromancer(EntityType<? extends Necromancer> type, Level level) {
        super(type, level);
    }

    public boolean isPowered() {
        return this.powered;
    }

    public void setPowered(boolean powered) {
        this.powered = powered;
    }
}
