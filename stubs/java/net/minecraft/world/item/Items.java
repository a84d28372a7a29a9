// Stand-in for Minecraft 1.21.1's Items: the vanilla items used, registered in BuiltInRegistries.ITEM.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    /**
     * In Minecraft, AIR is an AirItem and POPPY is a BlockItem of its block; here both are plain
     * Items.
     */
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item POPPY = register("poppy", new Item(new Item.Properties()));
    public static final Item IRON_SWORD = register("iron_sword", new SwordItem(new Item.Properties()));
    public static final Item BOW = register("bow", new BowItem(new Item.Properties()));
    public static final Item CROSSBOW = register("crossbow", new CrossbowItem(new Item.Properties()));
    /**
     * Here the shield is a plain Item; in Minecraft it is a ShieldItem.
     */
    public static final Item SHIELD = register("shield", new Item(new Item.Properties()));
    public static final Item LEATHER_HELMET = armor("leather_helmet", ArmorMaterials.LEATHER, ArmorItem.Type.HELMET);
    public static final Item LEATHER_CHESTPLATE = armor("leather_chestplate", ArmorMaterials.LEATHER, ArmorItem.Type.CHESTPLATE);
    public static final Item LEATHER_LEGGINGS = armor("leather_leggings", ArmorMaterials.LEATHER, ArmorItem.Type.LEGGINGS);
    public static final Item LEATHER_BOOTS = armor("leather_boots", ArmorMaterials.LEATHER, ArmorItem.Type.BOOTS);
    public static final Item IRON_HELMET = armor("iron_helmet", ArmorMaterials.IRON, ArmorItem.Type.HELMET);
    public static final Item IRON_CHESTPLATE = armor("iron_chestplate", ArmorMaterials.IRON, ArmorItem.Type.CHESTPLATE);
    public static final Item IRON_LEGGINGS = armor("iron_leggings", ArmorMaterials.IRON, ArmorItem.Type.LEGGINGS);
    public static final Item IRON_BOOTS = armor("iron_boots", ArmorMaterials.IRON, ArmorItem.Type.BOOTS);

    private Items() {}

    private static Item armor(String id, Holder<ArmorMaterial> material, ArmorItem.Type type) {
        return register(id, new ArmorItem(material, type, new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), item);
    }
}
