// Stand-in for It Takes a Pillage's Legioner: an illager raider.
package com.izofar.takesapillage.common.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.level.Level;

public class Legioner extends AbstractIllager {
    public Legioner(EntityType<? extends Legioner> type, Level level) {
        super(type, level);
    }
}
