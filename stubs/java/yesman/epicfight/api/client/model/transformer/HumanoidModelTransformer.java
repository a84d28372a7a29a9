// Stand-in for Epic Fight's HumanoidModelTransformer: turns a humanoid model into a skinned mesh; PartTransformer holds the triangulation helpers.
package yesman.epicfight.api.client.model.transformer;

import java.util.Map;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;
import net.minecraft.client.model.HumanoidModel;
import yesman.epicfight.api.client.model.MeshPartDefinition;
import yesman.epicfight.api.client.model.SkinnedMesh;

public abstract class HumanoidModelTransformer {
    public abstract SkinnedMesh transformArmorModel(HumanoidModel<?> model);

    public abstract static class PartTransformer {
        /** Counts the vertices added so far, so each polygon's indices point at its own vertices. */
        public static class IndexCounter {
            private int count;
        }

        /** Adds the two triangles of the quad whose four vertices were just added, and advances the counter by 4. */
        public static void triangluatePolygon(Map<MeshPartDefinition, IntList> indices, MeshPartDefinition partDefinition, IndexCounter indexCounter) {
            int first = indexCounter.count;
            IntList list = indices.computeIfAbsent(partDefinition, part -> new IntArrayList());
            list.addElements(list.size(), new int[] {first, first + 1, first + 2, first, first + 2, first + 3});
            indexCounter.count += 4;
        }
    }
}
