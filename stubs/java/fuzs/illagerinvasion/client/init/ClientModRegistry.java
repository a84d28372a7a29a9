// Stand-in for Illager Invasion's client registry: its illager model layer locations and their layer definitions.
package fuzs.illagerinvasion.client.init;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public final class ClientModRegistry {
    public static final ModelLayerLocation HAT_ILLAGER = layer("hat_illager");
    public static final ModelLayerLocation BRIM_HAT_ILLAGER = layer("brim_hat_illager");
    public static final ModelLayerLocation STAFF_ILLAGER = layer("staff_illager");
    public static final ModelLayerLocation ARMORED_ILLAGER = layer("armored_illager");
    public static final ModelLayerLocation CAPED_ILLAGER = layer("caped_illager");

    private ClientModRegistry() {}

    private static ModelLayerLocation layer(String path) {
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("illagerinvasion", path), "main");
    }

    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(HAT_ILLAGER, () -> create(illager(hat().texOffs(0, 64).addBox(-3.0F, -17.0F, -3.0F, 6.0F, 7.0F, 6.0F))));
        event.registerLayerDefinition(BRIM_HAT_ILLAGER, () -> create(illager(hat().texOffs(0, 80).addBox(-8.0F, -9.0F, -8.0F, 16.0F, 1.0F, 16.0F))));
        event.registerLayerDefinition(STAFF_ILLAGER, () -> create(illager(hat())));
        event.registerLayerDefinition(CAPED_ILLAGER, () -> create(illager(hat())));
        event.registerLayerDefinition(ARMORED_ILLAGER, () -> {
            MeshDefinition mesh = illager(hat());
            mesh.getRoot().addOrReplaceChild("right_shoulderpad", CubeListBuilder.create().texOffs(64, 32).addBox(-4.0F, -3.0F, -3.0F, 5.0F, 3.0F, 6.0F), PartPose.offset(-5.0F, 2.0F, 0.0F));
            mesh.getRoot().addOrReplaceChild("left_shoulderpad", CubeListBuilder.create().texOffs(64, 41).addBox(-1.0F, -3.0F, -3.0F, 5.0F, 3.0F, 6.0F), PartPose.offset(5.0F, 2.0F, 0.0F));
            return create(mesh);
        });
    }

    private static CubeListBuilder hat() {
        return CubeListBuilder.create().texOffs(32, 0).addBox(-4.5F, -10.5F, -4.5F, 9.0F, 11.0F, 9.0F);
    }

    // An illager body: head{hat, nose}, body, right/left arm and leg.
    private static MeshDefinition illager(CubeListBuilder hat) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F), PartPose.ZERO);
        head.addOrReplaceChild("hat", hat, PartPose.ZERO);
        head.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(24, 0).addBox(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F), PartPose.offset(0.0F, -2.0F, 0.0F));
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(16, 20).addBox(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F), PartPose.ZERO);
        root.addOrReplaceChild("right_arm", limb(40, 46, -3.0F, -2.0F), PartPose.offset(-5.0F, 2.0F, 0.0F));
        root.addOrReplaceChild("left_arm", limb(40, 46, -1.0F, -2.0F), PartPose.offset(5.0F, 2.0F, 0.0F));
        root.addOrReplaceChild("right_leg", limb(0, 22, -2.0F, 0.0F), PartPose.offset(-2.0F, 12.0F, 0.0F));
        root.addOrReplaceChild("left_leg", limb(0, 22, -2.0F, 0.0F), PartPose.offset(2.0F, 12.0F, 0.0F));
        return mesh;
    }

    private static CubeListBuilder limb(int u, int v, float x, float y) {
        return CubeListBuilder.create().texOffs(u, v).addBox(x, y, -2.0F, 4.0F, 12.0F, 4.0F);
    }

    private static LayerDefinition create(MeshDefinition mesh) {
        return LayerDefinition.create(mesh, 128, 128);
    }
}
