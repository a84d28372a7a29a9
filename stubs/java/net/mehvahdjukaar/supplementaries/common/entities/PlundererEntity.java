// Stand-in for Supplementaries' PlundererEntity: an illager raider.
package net.mehvahdjukaar.supplementaries.common.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.level.Level;

/**
 * Adds nothing to AbstractIllager, unlike the mod's plunderer with its own AI and attributes.
 */
public class PlundererEntity extends AbstractIllager {
    public PlundererEntity(EntityType<? extends PlundererEntity> type, Level level) {
        super(type, level);
    }
}
