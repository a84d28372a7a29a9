// Stand-in for Epic Fight's PiglinMesh: the piglin's humanoid mesh.
package yesman.epicfight.client.mesh;

import java.util.List;
import java.util.Map;

import it.unimi.dsi.fastutil.ints.IntList;
import yesman.epicfight.api.client.model.MeshPartDefinition;
import yesman.epicfight.api.client.model.SingleGroupVertexBuilder;

public class PiglinMesh extends HumanoidMesh {
    public PiglinMesh(List<SingleGroupVertexBuilder> vertices, Map<MeshPartDefinition, IntList> parts) {
        super(vertices, parts);
    }
}
