// Stand-in for It Takes a Pillage's ClayGolem: a golem with melee goals, crackiness from its health, and a flower offer.
package com.izofar.takesapillage.common.entity;

import net.minecraft.world.entity.Crackiness;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.level.Level;

public class ClayGolem extends AbstractGolem {
    private int offerFlowerTick;

    public ClayGolem(EntityType<? extends ClayGolem> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0D, true));
        this.goalSelector.addGoal(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
    }

    public Crackiness.Level getCrackiness() {
        return Crackiness.GOLEM.byFraction(this.getHealth() / this.getMaxHealth());
    }

    public int getOfferFlowerTick() {
        return this.offerFlowerTick;
    }

    public void offerFlower(boolean offer) {
        this.offerFlowerTick = offer ? 400 : 0;
    }
}
