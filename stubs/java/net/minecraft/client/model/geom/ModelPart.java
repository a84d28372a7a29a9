// Stand-in for Minecraft 1.21.1's ModelPart: a posed part with box cubes and named children; render writes its vertices.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

/**
 * Has no xScale, yScale, zScale or skipDraw fields, unlike the game's ModelPart, so a part here
 * can't be scaled or told to skip its own cubes while still drawing its children.
 */
public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    public boolean visible = true;
    public final List<Cube> cubes;
    public final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.ZERO;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public PartPose getInitialPose() {
        return initialPose;
    }

    public void setInitialPose(PartPose pose) {
        this.initialPose = pose;
    }

    public void loadPose(PartPose pose) {
        x = pose.x;
        y = pose.y;
        z = pose.z;
        xRot = pose.xRot;
        yRot = pose.yRot;
        zRot = pose.zRot;
    }

    public boolean hasChild(String name) {
        return children.containsKey(name);
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
        render(poseStack, buffer, packedLight, packedOverlay, -1);
    }

    // A hidden part draws neither its cubes nor its children.
    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        if (!visible || cubes.isEmpty() && children.isEmpty()) return;
        poseStack.pushPose();
        translateAndRotate(poseStack);
        for (Cube cube : cubes) {
            cube.compile(poseStack.last(), buffer, packedLight, packedOverlay, color);
        }
        for (ModelPart child : children.values()) {
            child.render(poseStack, buffer, packedLight, packedOverlay, color);
        }
        poseStack.popPose();
    }

    /**
     * Applies no scale step, while the game's version also scales the pose stack when any of the
     * part's scale values differs from 1.
     */
    public void translateAndRotate(PoseStack poseStack) {
        poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
        if (xRot != 0.0F || yRot != 0.0F || zRot != 0.0F) {
            poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        }
    }

    public Stream<ModelPart> getAllParts() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts));
    }

    public void setAllVisible(boolean visible) {
        getAllParts().forEach(part -> part.visible = visible);
    }

    public static final class Cube {
        public final Polygon[] polygons;
        public final float minX;
        public final float minY;
        public final float minZ;
        public final float maxX;
        public final float maxY;
        public final float maxZ;

        // Box at (x, y, z) sized (w, h, d) in 1/16 units, grown by the deformation, with box UVs from (u, v).
        public Cube(int u, int v, float x, float y, float z, float w, float h, float d,
                    float growX, float growY, float growZ, boolean mirror, float texWidth, float texHeight) {
            minX = x;
            minY = y;
            minZ = z;
            maxX = x + w;
            maxY = y + h;
            maxZ = z + d;
            float x0 = x - growX, y0 = y - growY, z0 = z - growZ;
            float x1 = maxX + growX, y1 = maxY + growY, z1 = maxZ + growZ;
            if (mirror) {
                float swap = x0;
                x0 = x1;
                x1 = swap;
            }
            Vertex a = new Vertex(x0, y0, z0, 0, 0), b = new Vertex(x1, y0, z0, 0, 0);
            Vertex c = new Vertex(x1, y1, z0, 0, 0), e = new Vertex(x0, y1, z0, 0, 0);
            Vertex f = new Vertex(x0, y0, z1, 0, 0), g = new Vertex(x1, y0, z1, 0, 0);
            Vertex k = new Vertex(x1, y1, z1, 0, 0), m = new Vertex(x0, y1, z1, 0, 0);
            // the unfolded box: top strip holds the y-faces, the strip below it the four sides
            float u1 = u + d, u2 = u1 + w, u3 = u2 + w, u4 = u2 + d, u5 = u4 + w;
            float v1 = v + d, v2 = v1 + h;
            // Always builds all six faces, while the game's Cube takes a set of visible directions
            // and builds polygons only for those.
            polygons = new Polygon[] {
                new Polygon(new Vertex[] {g, f, a, b}, u1, v, u2, v1, texWidth, texHeight, mirror, new Vector3f(0, -1, 0)),
                new Polygon(new Vertex[] {c, e, m, k}, u2, v1, u3, v, texWidth, texHeight, mirror, new Vector3f(0, 1, 0)),
                new Polygon(new Vertex[] {a, f, m, e}, u, v1, u1, v2, texWidth, texHeight, mirror, new Vector3f(-1, 0, 0)),
                new Polygon(new Vertex[] {b, a, e, c}, u1, v1, u2, v2, texWidth, texHeight, mirror, new Vector3f(0, 0, -1)),
                new Polygon(new Vertex[] {g, b, c, k}, u2, v1, u4, v2, texWidth, texHeight, mirror, new Vector3f(1, 0, 0)),
                new Polygon(new Vertex[] {f, g, k, m}, u4, v1, u5, v2, texWidth, texHeight, mirror, new Vector3f(0, 0, 1))
            };
        }

        public void compile(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
            for (Polygon polygon : polygons) {
                Vector3f normal = pose.normal().transform(new Vector3f(polygon.normal)).normalize();
                for (Vertex vertex : polygon.vertices) {
                    Vector4f pos = pose.pose().transform(new Vector4f(vertex.pos.x / 16.0F, vertex.pos.y / 16.0F, vertex.pos.z / 16.0F, 1.0F));
                    buffer.addVertex(pos.x, pos.y, pos.z, color, vertex.u, vertex.v, packedOverlay, packedLight,
                            normal.x, normal.y, normal.z);
                }
            }
        }
    }

    public static final class Polygon {
        public final Vertex[] vertices;
        public final Vector3f normal;

        // Corners in order get UVs (u2,v1) (u1,v1) (u1,v2) (u2,v2); mirroring flips the winding and the x normal.
        public Polygon(Vertex[] corners, float u1, float v1, float u2, float v2, float texWidth, float texHeight,
                       boolean mirror, Vector3f normal) {
            Vertex[] mapped = {
                corners[0].remap(u2 / texWidth, v1 / texHeight),
                corners[1].remap(u1 / texWidth, v1 / texHeight),
                corners[2].remap(u1 / texWidth, v2 / texHeight),
                corners[3].remap(u2 / texWidth, v2 / texHeight)
            };
            if (mirror) {
                mapped = new Vertex[] {mapped[3], mapped[2], mapped[1], mapped[0]};
                normal.mul(-1.0F, 1.0F, 1.0F);
            }
            this.vertices = mapped;
            this.normal = normal;
        }
    }

    public static final class Vertex {
        public final Vector3f pos;
        public final float u;
        public final float v;

        public Vertex(float x, float y, float z, float u, float v) {
            this(new Vector3f(x, y, z), u, v);
        }

        public Vertex(Vector3f pos, float u, float v) {
            this.pos = pos;
            this.u = u;
            this.v = v;
        }

        public Vertex remap(float u, float v) {
            return new Vertex(pos, u, v);
        }
    }
}
