// Stand-in for Minecraft 1.21.1's ArmorMaterials: the vanilla materials and their layers.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * Unregistered direct holders here; Minecraft registers each material and also has turtle and
 * armadillo materials.
 */
public final class ArmorMaterials {
    public static final Holder<ArmorMaterial> LEATHER = Holder.direct(new ArmorMaterial(List.of(
            new ArmorMaterial.Layer(ResourceLocation.withDefaultNamespace("leather"), "", true),
            new ArmorMaterial.Layer(ResourceLocation.withDefaultNamespace("leather"), "_overlay", false))));
    public static final Holder<ArmorMaterial> CHAIN = plain("chainmail");
    public static final Holder<ArmorMaterial> IRON = plain("iron");
    public static final Holder<ArmorMaterial> GOLD = plain("gold");
    public static final Holder<ArmorMaterial> DIAMOND = plain("diamond");
    public static final Holder<ArmorMaterial> NETHERITE = plain("netherite");

    private ArmorMaterials() {}

    private static Holder<ArmorMaterial> plain(String name) {
        return Holder.direct(new ArmorMaterial(List.of(new ArmorMaterial.Layer(ResourceLocation.withDefaultNamespace(name)))));
    }
}
