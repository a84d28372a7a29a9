// Stand-in for Minecraft 1.21.1's LayerDefinitions: the vanilla layer definitions by location.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.BookModel;
import net.minecraft.client.model.DrownedModel;
import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.PiglinModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class LayerDefinitions {
    private LayerDefinitions() {}

    /**
     * Registers only eleven locations in a mutable HashMap, while the game's version covers every
     * vanilla layer and returns an immutable map.
     */
    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        LayerDefinition illager = IllagerModel.createBodyLayer();
        roots.put(ModelLayers.BOOK, BookModel.createBodyLayer());
        roots.put(ModelLayers.DROWNED_OUTER_LAYER, DrownedModel.createBodyLayer(new CubeDeformation(0.25F)));
        roots.put(ModelLayers.ENDERMAN, EndermanModel.createBodyLayer());
        roots.put(ModelLayers.EVOKER, illager);
        roots.put(ModelLayers.ILLUSIONER, illager);
        roots.put(ModelLayers.PIGLIN, LayerDefinition.create(PiglinModel.createMesh(CubeDeformation.NONE), 64, 64));
        roots.put(ModelLayers.PLAYER, LayerDefinition.create(PlayerModel.createMesh(CubeDeformation.NONE, false), 64, 64));
        roots.put(ModelLayers.SKELETON, SkeletonModel.createBodyLayer());
        roots.put(ModelLayers.STRAY_OUTER_LAYER, LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(0.25F), 0.0F), 64, 32));
        roots.put(ModelLayers.VINDICATOR, illager);
        roots.put(ModelLayers.ZOMBIE, LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64));
        return roots;
    }
}
