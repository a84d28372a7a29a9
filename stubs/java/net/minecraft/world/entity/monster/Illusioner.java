// Stand-in for Minecraft 1.21.1's Illusioner.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Skips Minecraft's illusion-offset setup.
 */
public class Illusioner extends SpellcasterIllager implements RangedAttackMob {
    public Illusioner(EntityType<? extends Illusioner> type, Level level) {
        super(type, level);
    }
}
