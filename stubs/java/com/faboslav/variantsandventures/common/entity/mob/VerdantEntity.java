// Stand-in for Variants & Ventures' verdant: a skeleton variant.
package com.faboslav.variantsandventures.common.entity.mob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.level.Level;

public class VerdantEntity extends AbstractSkeleton {
    public VerdantEntity(EntityType<? extends VerdantEntity> type, Level level) {
        super(type, level);
    }
}
