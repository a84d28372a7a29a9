// Stand-in for Supplementaries' client registry: the plunderer's model layer location.
package net.mehvahdjukaar.supplementaries.reg;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public final class ClientRegistry {
    public static final ModelLayerLocation PLUNDERER_MODEL = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("supplementaries", "plunderer"), "main");

    private ClientRegistry() {}
}
