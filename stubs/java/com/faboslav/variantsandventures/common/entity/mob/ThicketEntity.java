// Stand-in for Variants & Ventures' thicket: a zombie variant.
package com.faboslav.variantsandventures.common.entity.mob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class ThicketEntity extends Zombie {
    public ThicketEntity(EntityType<? extends ThicketEntity> type, Level level) {
        super(type, level);
    }
}
