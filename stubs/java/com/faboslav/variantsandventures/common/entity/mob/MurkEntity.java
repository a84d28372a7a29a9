// Stand-in for Variants & Ventures' murk: a skeleton variant whose head corals can be sheared off.
package com.faboslav.variantsandventures.common.entity.mob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.level.Level;

public class MurkEntity extends AbstractSkeleton {
    private boolean sheared;

    public MurkEntity(EntityType<? extends MurkEntity> type, Level level) {
        super(type, level);
    }

    public boolean isSheared() {
        return this.sheared;
    }

    public void setSheared(boolean sheared) {
        this.sheared = sheared;
    }
}
