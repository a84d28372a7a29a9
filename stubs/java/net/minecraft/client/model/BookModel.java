// Stand-in for Minecraft 1.21.1's BookModel: two lids, a seam, page blocks and two flipping pages.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class BookModel extends Model {
    private final ModelPart root;
    private final ModelPart leftLid;
    private final ModelPart rightLid;
    private final ModelPart leftPages;
    private final ModelPart rightPages;
    private final ModelPart flipPage1;
    private final ModelPart flipPage2;

    /**
     * Minecraft's BookModel constructor passes an entity-solid render type up to Model, but this
     * stub passes none. Here only the part lookups are kept, so nothing in this class chooses how
     * the book is drawn.
     */
    public BookModel(ModelPart root) {
        this.root = root;
        this.leftLid = root.getChild("left_lid");
        this.rightLid = root.getChild("right_lid");
        this.leftPages = root.getChild("left_pages");
        this.rightPages = root.getChild("right_pages");
        this.flipPage1 = root.getChild("flip_page1");
        this.flipPage2 = root.getChild("flip_page2");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("left_lid", CubeListBuilder.create().texOffs(0, 0).addBox(-6, -5, -0.005F, 6, 10, 0.005F), PartPose.offset(0, 0, -1));
        root.addOrReplaceChild("right_lid", CubeListBuilder.create().texOffs(16, 0).addBox(0, -5, -0.005F, 6, 10, 0.005F), PartPose.offset(0, 0, 1));
        root.addOrReplaceChild("seam", CubeListBuilder.create().texOffs(12, 0).addBox(-1, -5, 0, 2, 10, 0.005F), PartPose.rotation(0, Mth.PI / 2, 0));
        root.addOrReplaceChild("left_pages", CubeListBuilder.create().texOffs(0, 10).addBox(0, -4, -0.99F, 5, 8, 1), PartPose.ZERO);
        root.addOrReplaceChild("right_pages", CubeListBuilder.create().texOffs(12, 10).addBox(0, -4, -0.01F, 5, 8, 1), PartPose.ZERO);
        CubeListBuilder page = CubeListBuilder.create().texOffs(24, 10).addBox(0, -4, 0, 5, 8, 0.005F);
        root.addOrReplaceChild("flip_page1", page, PartPose.ZERO);
        root.addOrReplaceChild("flip_page2", page, PartPose.ZERO);
        return LayerDefinition.create(mesh, 64, 32);
    }

    // Opens the covers by bookOpenAmount (with a slow flutter over time) and turns each flip page by its amount.
    public void setupAnim(float time, float rightPageFlipAmount, float leftPageFlipAmount, float bookOpenAmount) {
        float open = (1.25F + 0.1F * Mth.sin(time * 0.02F)) * bookOpenAmount;
        leftLid.yRot = Mth.PI + open;
        rightLid.yRot = -open;
        leftPages.yRot = open;
        rightPages.yRot = -open;
        flipPage1.yRot = open - 2.0F * open * rightPageFlipAmount;
        flipPage2.yRot = open - 2.0F * open * leftPageFlipAmount;
        float spread = Mth.sin(open);
        leftPages.x = spread;
        rightPages.x = spread;
        flipPage1.x = spread;
        flipPage2.x = spread;
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        root.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
