// Stand-in for Minecraft 1.21.1's ArmorMaterial: its texture layers.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

/**
 * Only the layers are kept here; Minecraft's record also holds defense, toughness, equip sound and
 * repair ingredient.
 */
public record ArmorMaterial(List<Layer> layers) {
    public static final class Layer {
        private final ResourceLocation assetName;
        private final String suffix;
        private final boolean dyeable;

        public Layer(ResourceLocation assetName) {
            this(assetName, "", false);
        }

        public Layer(ResourceLocation assetName, String suffix, boolean dyeable) {
            this.assetName = assetName;
            this.suffix = suffix;
            this.dyeable = dyeable;
        }

        // <ns>:textures/models/armor/<name>_layer_<1 outer|2 inner><suffix>.png
        public ResourceLocation texture(boolean innerModel) {
            return ResourceLocation.fromNamespaceAndPath(assetName.getNamespace(),
                    "textures/models/armor/" + assetName.getPath() + "_layer_" + (innerModel ? 2 : 1) + suffix + ".png");
        }

        public boolean dyeable() {
            return dyeable;
        }
    }
}
