// Stand-in for Minecraft 1.21.1's ModelLayers: the vanilla layer locations used.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayers {
    public static final ModelLayerLocation BOOK = main("book");
    public static final ModelLayerLocation DROWNED_OUTER_LAYER = layer("drowned", "outer");
    public static final ModelLayerLocation ENDERMAN = main("enderman");
    public static final ModelLayerLocation EVOKER = main("evoker");
    public static final ModelLayerLocation ILLUSIONER = main("illusioner");
    public static final ModelLayerLocation PIGLIN = main("piglin");
    public static final ModelLayerLocation PLAYER = main("player");
    public static final ModelLayerLocation SKELETON = main("skeleton");
    public static final ModelLayerLocation STRAY_OUTER_LAYER = layer("stray", "outer");
    public static final ModelLayerLocation VINDICATOR = main("vindicator");
    public static final ModelLayerLocation ZOMBIE = main("zombie");

    private ModelLayers() {}

    private static ModelLayerLocation main(String model) {
        return layer(model, "main");
    }

    /**
     * Builds the location without recording it, unlike the game's ModelLayers, which adds each one
     * to a set and throws on a duplicate registration.
     */
    private static ModelLayerLocation layer(String model, String layer) {
        return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(model), layer);
    }
}
