// Stand-in for Illager Invasion's HatIllagerEntityModel: an illager model (its layer is defined in ClientModRegistry).
package fuzs.illagerinvasion.client.model;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.AbstractIllager;

public class HatIllagerEntityModel<T extends AbstractIllager> extends IllagerModel<T> {
    public HatIllagerEntityModel(ModelPart root) {
        super(root);
    }
}
