// Stand-in for Variants & Ventures' entity type registry: each entry's get() is null until VariantsAndVentures registers it.
package com.faboslav.variantsandventures.common.init;

import com.faboslav.variantsandventures.common.VariantsAndVentures;
import com.faboslav.variantsandventures.common.entity.mob.GelidEntity;
import com.faboslav.variantsandventures.common.entity.mob.MurkEntity;
import com.faboslav.variantsandventures.common.entity.mob.ThicketEntity;
import com.faboslav.variantsandventures.common.entity.mob.VerdantEntity;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class VariantsAndVenturesEntityTypes {
    public static final Entry<GelidEntity> GELID = new Entry<>("gelid", GelidEntity::new);
    public static final Entry<ThicketEntity> THICKET = new Entry<>("thicket", ThicketEntity::new);
    public static final Entry<MurkEntity> MURK = new Entry<>("murk", MurkEntity::new);
    public static final Entry<VerdantEntity> VERDANT = new Entry<>("verdant", VerdantEntity::new);

    private VariantsAndVenturesEntityTypes() {}

    public static void registerAll() {
        for (Entry<?> entry : List.of(GELID, THICKET, MURK, VERDANT)) entry.register();
    }

    public static final class Entry<T extends Entity> implements Supplier<EntityType<T>> {
        private final String id;
        private final EntityType.EntityFactory<T> factory;
        private EntityType<T> type;

        Entry(String id, EntityType.EntityFactory<T> factory) {
            this.id = id;
            this.factory = factory;
        }

        @Override
        public EntityType<T> get() {
            return this.type;
        }

        private void register() {
            this.type = Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(VariantsAndVentures.MOD_ID, this.id),
                    EntityType.Builder.of(this.factory, MobCategory.MONSTER).build(this.id));
        }
    }
}
