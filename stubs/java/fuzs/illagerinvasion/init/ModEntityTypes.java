// Stand-in for Illager Invasion's entity type holders; registerAll() adds them to the entity type registry.
package fuzs.illagerinvasion.init;

import fuzs.illagerinvasion.world.entity.monster.Alchemist;
import fuzs.illagerinvasion.world.entity.monster.Archivist;
import fuzs.illagerinvasion.world.entity.monster.Basher;
import fuzs.illagerinvasion.world.entity.monster.Firecaller;
import fuzs.illagerinvasion.world.entity.monster.Inquisitor;
import fuzs.illagerinvasion.world.entity.monster.Invoker;
import fuzs.illagerinvasion.world.entity.monster.Marauder;
import fuzs.illagerinvasion.world.entity.monster.Necromancer;
import fuzs.illagerinvasion.world.entity.monster.Provoker;
import fuzs.illagerinvasion.world.entity.monster.Sorcerer;
import fuzs.illagerinvasion.world.entity.monster.Surrendered;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class ModEntityTypes {
    private static final Map<String, EntityType<?>> TYPES = new LinkedHashMap<>();
    public static final Holder<EntityType<Basher>> BASHER_ENTITY_TYPE = type("basher", Basher::new);
    public static final Holder<EntityType<Marauder>> MARAUDER_ENTITY_TYPE = type("marauder", Marauder::new);
    public static final Holder<EntityType<Provoker>> PROVOKER_ENTITY_TYPE = type("provoker", Provoker::new);
    public static final Holder<EntityType<Archivist>> ARCHIVIST_ENTITY_TYPE = type("archivist", Archivist::new);
    public static final Holder<EntityType<Necromancer>> NECROMANCER_ENTITY_TYPE = type("necromancer", Necromancer::new);
    public static final Holder<EntityType<Sorcerer>> SORCERER_ENTITY_TYPE = type("sorcerer", Sorcerer::new);
    public static final Holder<EntityType<Firecaller>> FIRECALLER_ENTITY_TYPE = type("firecaller", Firecaller::new);
    public static final Holder<EntityType<Alchemist>> ALCHEMIST_ENTITY_TYPE = type("alchemist", Alchemist::new);
    public static final Holder<EntityType<Inquisitor>> INQUISITOR_ENTITY_TYPE = type("inquisitor", Inquisitor::new);
    public static final Holder<EntityType<Invoker>> INVOKER_ENTITY_TYPE = type("invoker", Invoker::new);
    public static final Holder<EntityType<Surrendered>> SURRENDERED_ENTITY_TYPE = type("surrendered", Surrendered::new);

    private ModEntityTypes() {}

    private static <T extends Entity> Holder<EntityType<T>> type(String id, EntityType.EntityFactory<T> factory) {
        EntityType<T> type = EntityType.Builder.of(factory, MobCategory.MONSTER).build(id);
        TYPES.put(id, type);
        // Holder.direct carries no registry key, so is(key) and unwrapKey() find nothing even
        // after registerAll, unlike the mod's holders, which come from its registry.
        return Holder.direct(type);
    }

    public static void registerAll() {
        TYPES.forEach((id, type) -> Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("illagerinvasion", id), type));
    }
}
