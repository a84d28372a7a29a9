// Stand-in for Guard Villagers' GuardRenderer: its type and its variant layer class, used as keys by patched renderers.
package tallestegg.guardvillagers.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import tallestegg.guardvillagers.common.entities.Guard;

public abstract class GuardRenderer extends HumanoidMobRenderer<Guard, HumanoidModel<Guard>> {
    public abstract static class GuardVariantLayer extends RenderLayer<Guard, HumanoidModel<Guard>> {
    }
}
