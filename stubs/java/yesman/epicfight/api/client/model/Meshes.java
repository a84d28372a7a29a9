// Stand-in for Epic Fight's Meshes: the built-in meshes, each baked on first use from a vanilla model layer.
package yesman.epicfight.api.client.model;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import it.unimi.dsi.fastutil.ints.IntList;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.transformer.HumanoidModelBaker;
import yesman.epicfight.client.mesh.EndermanMesh;
import yesman.epicfight.client.mesh.HumanoidMesh;
import yesman.epicfight.client.mesh.PiglinMesh;

/**
 * Each mesh is baked from a vanilla model layer the first time get() is called, and the result is
 * cached. Epic Fight itself loads these meshes from its JSON mesh assets.
 */
public final class Meshes {
    public static final AssetAccessor<HumanoidMesh> BIPED = mesh("biped", ModelLayers.PLAYER, HumanoidMesh::new, root -> {});
    public static final AssetAccessor<HumanoidMesh> BIPED_OLD_TEX = mesh("biped_old_texture", ModelLayers.ZOMBIE, HumanoidMesh::new, root -> {});
    public static final AssetAccessor<HumanoidMesh> BIPED_OUTLAYER = mesh("biped_outlayer", ModelLayers.DROWNED_OUTER_LAYER, HumanoidMesh::new, root -> {});
    public static final AssetAccessor<HumanoidMesh> SKELETON = mesh("skeleton", ModelLayers.SKELETON, HumanoidMesh::new, root -> {});
    /** The illager body without its hat (hat layers draw hats separately). */
    public static final AssetAccessor<HumanoidMesh> ILLAGER = mesh("illager", ModelLayers.VINDICATOR, HumanoidMesh::new,
            root -> root.getChild("head").getChild("hat").visible = false);
    public static final AssetAccessor<PiglinMesh> PIGLIN = mesh("piglin", ModelLayers.PIGLIN, PiglinMesh::new, root -> {});
    public static final AssetAccessor<EndermanMesh> ENDERMAN = mesh("enderman", ModelLayers.ENDERMAN, EndermanMesh::new, root -> {});

    private Meshes() {}

    private static <M extends SkinnedMesh> AssetAccessor<M> mesh(String name, ModelLayerLocation layer,
            BiFunction<List<SingleGroupVertexBuilder>, Map<MeshPartDefinition, IntList>, M> constructor, Consumer<ModelPart> prepare) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("epicfight", "entity/" + name);
        return new AssetAccessor<>() {
            private M mesh;

            public M get() {
                if (this.mesh == null) {
                    ModelPart root = Minecraft.getInstance().getEntityModels().bakeLayer(layer);
                    prepare.accept(root);
                    this.mesh = HumanoidModelBaker.VANILLA_TRANSFORMER.bakeRoot(root, constructor);
                }
                return this.mesh;
            }

            public ResourceLocation registryName() { return id; }

            public boolean inRegistry() { return true; }
        };
    }
}
