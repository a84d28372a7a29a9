// Stand-in for Minecraft 1.21.1's DataComponents: the components item stacks carry here.
package net.minecraft.core.component;

import net.minecraft.world.item.component.DyedItemColor;

public final class DataComponents {
    public static final DataComponentType<Boolean> ENCHANTMENT_GLINT_OVERRIDE = new DataComponentType<>("enchantment_glint_override");
    public static final DataComponentType<DyedItemColor> DYED_COLOR = new DataComponentType<>("dyed_color");

    private DataComponents() {}
}
