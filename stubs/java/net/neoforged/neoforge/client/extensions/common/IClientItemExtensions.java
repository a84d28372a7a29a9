// Stand-in for NeoForge's IClientItemExtensions: the client-side item hooks, here only the armour tints.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};

    /** No item here registers its own extensions, so every stack gets the defaults. */
    static IClientItemExtensions of(ItemStack stack) {
        return DEFAULT;
    }

    /** The stack's dye colour, white when it is not dyed. */
    default int getDefaultDyeColor(ItemStack stack) {
        DyedItemColor dyed = stack.get(DataComponents.DYED_COLOR);
        return dyed != null ? dyed.rgb() : 0xFFFFFFFF;
    }

    /** A dyeable layer takes the dye colour; any other layer is drawn white. */
    default int getArmorLayerTintColor(ItemStack stack, LivingEntity entity, ArmorMaterial.Layer layer, int layerIdx, int fallbackColor) {
        return layer.dyeable() ? fallbackColor : 0xFFFFFFFF;
    }
}
