// Stand-in for It Takes a Pillage's Archer: an illager raider.
package com.izofar.takesapillage.common.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.level.Level;

public class Archer extends AbstractIllager {
    public Archer(EntityType<? extends Archer> type, Level level) {
        super(type, level);
    }
}
