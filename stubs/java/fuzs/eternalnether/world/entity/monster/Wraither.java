// Stand-in for Eternal Nether's Wraither: a wither skeleton that can be possessed (its eyes glow then).
package fuzs.eternalnether.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.level.Level;

public class Wraither extends WitherSkeleton {
    private boolean possessed;

    public Wraither(EntityType<? extends Wraither> type, Level level) {
        super(type, level);
    }

    public boolean isPossessed() {
        return this.possessed;
    }

    public void setPossessed(boolean possessed) {
        this.possessed = possessed;
    }
}
