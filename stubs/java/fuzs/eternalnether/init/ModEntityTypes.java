// Stand-in for Eternal Nether's entity type holders; registerAll() adds them to the entity type registry.
package fuzs.eternalnether.init;

import fuzs.eternalnether.world.entity.monster.Corpor;
import fuzs.eternalnether.world.entity.monster.WarpedEnderMan;
import fuzs.eternalnether.world.entity.monster.Wex;
import fuzs.eternalnether.world.entity.monster.WitherSkeletonKnight;
import fuzs.eternalnether.world.entity.monster.Wraither;
import fuzs.eternalnether.world.entity.monster.piglin.PiglinHunter;
import fuzs.eternalnether.world.entity.monster.piglin.PiglinPrisoner;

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
    public static final Holder<EntityType<Wex>> WEX = type("wex", Wex::new);
    public static final Holder<EntityType<WarpedEnderMan>> WARPED_ENDERMAN = type("warped_enderman", WarpedEnderMan::new);
    public static final Holder<EntityType<PiglinHunter>> PIGLIN_HUNTER = type("piglin_hunter", PiglinHunter::new);
    public static final Holder<EntityType<PiglinPrisoner>> PIGLIN_PRISONER = type("piglin_prisoner", PiglinPrisoner::new);
    public static final Holder<EntityType<Wraither>> WRAITHER = type("wraither", Wraither::new);
    public static final Holder<EntityType<WitherSkeletonKnight>> WITHER_SKELETON_KNIGHT = type("wither_skeleton_knight", WitherSkeletonKnight::new);
    public static final Holder<EntityType<Corpor>> CORPOR = type("corpor", Corpor::new);

    private ModEntityTypes() {}

    private static <T extends Entity> Holder<EntityType<T>> type(String id, EntityType.EntityFactory<T> factory) {
        EntityType<T> type = EntityType.Builder.of(factory, MobCategory.MONSTER).build(id);
        TYPES.put(id, type);
        // Holder.direct returns a holder with no registry key, and registerAll does not change
        // that, so unwrapKey() stays empty. A reference holder from BuiltInRegistries.ENTITY_TYPE
        // would carry its key.
        return Holder.direct(type);
    }

    public static void registerAll() {
        TYPES.forEach((id, type) -> Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("eternalnether", id), type));
    }
}
