// Stand-in for Minecraft 1.21.1's SwordItem.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Properties properties) {
        super(properties);
    }
}
