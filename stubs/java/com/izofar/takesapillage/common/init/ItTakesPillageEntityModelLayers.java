// Stand-in for It Takes a Pillage's model layer locations.
package com.izofar.takesapillage.common.init;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public final class ItTakesPillageEntityModelLayers {
    public static final ModelLayerLocation ARCHER = layer("archer");
    public static final ModelLayerLocation SKIRMISHER = layer("skirmisher");
    public static final ModelLayerLocation LEGIONER = layer("legioner");
    public static final ModelLayerLocation CLAY_GOLEM = layer("clay_golem");

    private ItTakesPillageEntityModelLayers() {}

    private static ModelLayerLocation layer(String path) {
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("takesapillage", path), "main");
    }
}
