// Stand-in for Minecraft 1.21.1's Item.
package net.minecraft.world.item;

public class Item {
    public Item(Properties properties) {
    }

    // An item of its own has no glint; subclasses that always shine override this.
    public boolean isFoil(ItemStack stack) {
        return false;
    }

    public static class Properties {
    }
}
