// Stand-in for Minecraft 1.21.1's DyedItemColor: a stack's dye colour (RGB).
package net.minecraft.world.item.component;

public record DyedItemColor(int rgb, boolean showInTooltip) {
}
