// Stand-in for Epic Fight's MeshPartDefinition: names a part of a mesh (the key of its triangle indices).
package yesman.epicfight.api.client.model;

public interface MeshPartDefinition {
    String partName();
}
