// Stand-in for NeoForge's ClientHooks: the armour texture lookup.
package net.neoforged.neoforge.client;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

public final class ClientHooks {
    private ClientHooks() {}

    /** No item here overrides its armour texture, so the material layer's own texture is used. */
    public static ResourceLocation getArmorTexture(Entity entity, ItemStack armor, ArmorMaterial.Layer layer, boolean innerModel, EquipmentSlot slot) {
        return layer.texture(innerModel);
    }
}
