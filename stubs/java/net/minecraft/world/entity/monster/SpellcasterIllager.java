// Stand-in for Minecraft 1.21.1's SpellcasterIllager: the spell being cast (NONE when idle).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class SpellcasterIllager extends AbstractIllager {
    private IllagerSpell currentSpell = IllagerSpell.NONE;

    protected SpellcasterIllager(EntityType<? extends SpellcasterIllager> type, Level level) {
        super(type, level);
    }

    /**
     * Plain field here; Minecraft reads synced entity data on clients.
     */
    public boolean isCastingSpell() {
        return currentSpell != IllagerSpell.NONE;
    }

    public void setIsCastingSpell(IllagerSpell spell) {
        this.currentSpell = spell;
    }

    public enum IllagerSpell {
        NONE,
        SUMMON_VEX,
        FANGS,
        WOLOLO,
        DISAPPEAR,
        BLINDNESS
    }
}
