// Stand-in for Supplementaries' entity registry: PLUNDERER supplies the plunderer's type (registered by Supplementaries).
package net.mehvahdjukaar.supplementaries.reg;

import java.util.function.Supplier;

import net.mehvahdjukaar.supplementaries.common.entities.PlundererEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class ModEntities {
    private static final EntityType<PlundererEntity> PLUNDERER_TYPE = EntityType.Builder.of(PlundererEntity::new, MobCategory.MONSTER).build("plunderer");
    public static final Supplier<EntityType<PlundererEntity>> PLUNDERER = () -> PLUNDERER_TYPE;

    private ModEntities() {}
}
