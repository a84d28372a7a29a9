// Stand-in for It Takes a Pillage's Skirmisher: an illager raider.
package com.izofar.takesapillage.common.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.level.Level;

public class Skirmisher extends AbstractIllager {
    public Skirmisher(EntityType<? extends Skirmisher> type, Level level) {
        super(type, level);
    }
}
