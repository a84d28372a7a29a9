// Stand-in for Quark's ForgottenModule: holds the Forgotten's entity type (registered by Quark).
package org.violetmoon.quark.content.mobs.module;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

import org.violetmoon.quark.content.mobs.entity.Forgotten;

public class ForgottenModule {
    public static EntityType<Forgotten> forgottenType = EntityType.Builder.of(Forgotten::new, MobCategory.MONSTER).build("forgotten");
}
