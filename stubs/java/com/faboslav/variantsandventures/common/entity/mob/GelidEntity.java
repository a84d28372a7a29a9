// Stand-in for Variants & Ventures' gelid: a zombie variant.
package com.faboslav.variantsandventures.common.entity.mob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class GelidEntity extends Zombie {
    public GelidEntity(EntityType<? extends GelidEntity> type, Level level) {
        super(type, level);
    }
}
