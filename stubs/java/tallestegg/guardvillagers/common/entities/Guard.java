// Stand-in for Guard Villagers' Guard entity: a pathfinding mob with a biome variant name (textures exist for plains, desert, taiga).
package tallestegg.guardvillagers.common.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Guard extends PathfinderMob {
    private String variant = "plains";

    public Guard(EntityType<? extends Guard> type, Level level) {
        super(type, level);
    }

    public String getVariant() {
        return this.variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }
}
