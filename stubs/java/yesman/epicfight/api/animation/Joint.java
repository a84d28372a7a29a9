// Stand-in for Epic Fight's Joint: a named armature joint with its id and its rest (bind) transform in model space.
package yesman.epicfight.api.animation;

import yesman.epicfight.api.utils.math.OpenMatrix4f;

public class Joint {
    private final String name;
    private final int id;
    private final OpenMatrix4f bind;
    private final OpenMatrix4f toOrigin;

    public Joint(String name, int id, OpenMatrix4f bind) {
        this.name = name;
        this.id = id;
        this.bind = bind;
        this.toOrigin = new OpenMatrix4f(bind);
        this.toOrigin.invert();
    }

    public String getName() {
        return this.name;
    }

    public int getId() {
        return this.id;
    }

    /** The joint's model-space transform in the rest pose. */
    public OpenMatrix4f getBind() {
        return this.bind;
    }

    /** Inverse of the bind transform: brings a model-space vertex into the joint's space. */
    public OpenMatrix4f getToOrigin() {
        return this.toOrigin;
    }
}
