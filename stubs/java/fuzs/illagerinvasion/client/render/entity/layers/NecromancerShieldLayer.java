// Stand-in for Illager Invasion's NecromancerShieldLayer (the powered necromancer's energy shield); a key and type argument.
package fuzs.illagerinvasion.client.render.entity.layers;

import fuzs.illagerinvasion.world.entity.monster.Necromancer;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

public abstract class NecromancerShieldLayer extends RenderLayer<Necromancer, IllagerModel<Necromancer>> {
}
