// Stand-in for Illager Invasion's ArmoredIllagerEntityModel: an illager model (its layer is defined in ClientModRegistry).
package fuzs.illagerinvasion.client.model;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.AbstractIllager;

public class ArmoredIllagerEntityModel<T extends AbstractIllager> extends IllagerModel<T> {
    public ArmoredIllagerEntityModel(ModelPart root) {
        super(root);
    }
}
