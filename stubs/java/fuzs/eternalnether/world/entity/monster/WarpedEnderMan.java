// Stand-in for Eternal Nether's WarpedEnderMan: an enderman that carries blocks (vanilla EnderMan's state).
package fuzs.eternalnether.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.Level;

public class WarpedEnderMan extends EnderMan {
    public WarpedEnderMan(EntityType<? extends WarpedEnderMan> type, Level level) {
        super(type, level);
    }
}
