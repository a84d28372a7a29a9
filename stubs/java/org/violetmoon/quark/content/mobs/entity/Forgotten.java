// Stand-in for Quark's Forgotten: a skeleton that carries a second, sheathed item on its back.
package org.violetmoon.quark.content.mobs.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Forgotten extends Skeleton {
    private ItemStack sheathedItem = ItemStack.EMPTY;

    public Forgotten(EntityType<? extends Forgotten> type, Level level) {
        super(type, level);
    }

    public ItemStack getSheathedItem() {
        return this.sheathedItem;
    }

    public void setSheathedItem(ItemStack stack) {
        this.sheathedItem = stack;
    }
}
