// Stand-in for Guard Villagers' entity type holder: GUARD supplies the guard type (registered by GuardVillagers).
package tallestegg.guardvillagers;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import tallestegg.guardvillagers.common.entities.Guard;

public final class GuardEntityType {
    private static final EntityType<Guard> TYPE = EntityType.Builder.of(Guard::new, MobCategory.MISC).build("guard");
    public static final Supplier<EntityType<Guard>> GUARD = () -> TYPE;

    private GuardEntityType() {}
}
