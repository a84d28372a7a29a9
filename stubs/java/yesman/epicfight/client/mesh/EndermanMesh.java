// Stand-in for Epic Fight's EndermanMesh: the enderman's humanoid mesh.
package yesman.epicfight.client.mesh;

import java.util.List;
import java.util.Map;

import it.unimi.dsi.fastutil.ints.IntList;
import yesman.epicfight.api.client.model.MeshPartDefinition;
import yesman.epicfight.api.client.model.SingleGroupVertexBuilder;

public class EndermanMesh extends HumanoidMesh {
    public EndermanMesh(List<SingleGroupVertexBuilder> vertices, Map<MeshPartDefinition, IntList> parts) {
        super(vertices, parts);
    }
}
