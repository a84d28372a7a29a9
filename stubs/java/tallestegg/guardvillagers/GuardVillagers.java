// Stand-in for Guard Villagers' main mod class: registers the guard entity type and, on the client, its model layers.
package tallestegg.guardvillagers;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import tallestegg.guardvillagers.client.models.GuardArmorModel;
import tallestegg.guardvillagers.client.models.GuardModel;

@Mod("guardvillagers")
public class GuardVillagers {
    /**
     * Registers only the guard type and, on the client, its three model layers; Guard Villagers
     * itself also registers its config and other content.
     */
    public GuardVillagers(IEventBus modEventBus) {
        Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("guardvillagers", "guard"), GuardEntityType.GUARD.get());
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(EntityRenderersEvent.RegisterLayerDefinitions.class, GuardVillagers::registerLayers);
        }
    }

    private static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        ResourceLocation guard = ResourceLocation.withDefaultNamespace("modded/guardvillagers/guard");
        event.registerLayerDefinition(new ModelLayerLocation(guard, "main"), GuardModel::createBodyLayer);
        event.registerLayerDefinition(new ModelLayerLocation(guard, "armor_outer"), GuardArmorModel::createOuterArmorLayer);
        event.registerLayerDefinition(new ModelLayerLocation(guard, "armor_inner"), GuardArmorModel::createInnerArmorLayer);
    }
}
