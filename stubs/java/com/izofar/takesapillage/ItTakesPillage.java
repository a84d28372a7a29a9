// Stand-in for It Takes a Pillage's main mod class: registers its entity types and, on the client, its model layers.
package com.izofar.takesapillage;

import com.izofar.takesapillage.common.client.render.entity.model.ClayGolemModel;
import com.izofar.takesapillage.common.client.render.entity.model.SkirmisherModel;
import com.izofar.takesapillage.common.entity.Archer;
import com.izofar.takesapillage.common.entity.ClayGolem;
import com.izofar.takesapillage.common.entity.Legioner;
import com.izofar.takesapillage.common.entity.Skirmisher;
import com.izofar.takesapillage.common.init.ItTakesPillageEntityModelLayers;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod("takesapillage")
public class ItTakesPillage {
    public ItTakesPillage(IEventBus modEventBus) {
        register("archer", Archer::new, MobCategory.MONSTER);
        register("skirmisher", Skirmisher::new, MobCategory.MONSTER);
        register("legioner", Legioner::new, MobCategory.MONSTER);
        register("clay_golem", ClayGolem::new, MobCategory.MISC);
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(EntityRenderersEvent.RegisterLayerDefinitions.class, ItTakesPillage::registerLayers);
        }
    }

    private static <T extends Entity> void register(String id, EntityType.EntityFactory<T> factory, MobCategory category) {
        Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("takesapillage", id), EntityType.Builder.of(factory, category).build(id));
    }

    private static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ItTakesPillageEntityModelLayers.ARCHER, IllagerModel::createBodyLayer);
        event.registerLayerDefinition(ItTakesPillageEntityModelLayers.LEGIONER, IllagerModel::createBodyLayer);
        event.registerLayerDefinition(ItTakesPillageEntityModelLayers.SKIRMISHER, SkirmisherModel::createBodyLayer);
        event.registerLayerDefinition(ItTakesPillageEntityModelLayers.CLAY_GOLEM, ClayGolemModel::createBodyLayer);
    }
}
