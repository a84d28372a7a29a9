// Stand-in for Epic Fight's PatchedLivingEntityRenderer: draws the patch's mesh, then its patched and custom layers.
package yesman.epicfight.client.renderer.patched.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.animation.Pose;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public abstract class PatchedLivingEntityRenderer<E extends LivingEntity, T extends LivingEntityPatch<E>, M, R, AM extends SkinnedMesh>
        extends PatchedEntityRenderer<E, T, R, AM> {
    /** Patched layers by the vanilla layer class they replace, in the order first added. */
    private final Map<Class<?>, PatchedLayer<E, T, M, ?>> patchedLayers = new LinkedHashMap<>();
    private final List<PatchedLayer<E, T, M, ?>> customLayers = new ArrayList<>();

    protected PatchedLivingEntityRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
    }

    public abstract AssetAccessor<AM> getDefaultMesh();

    public AssetAccessor<AM> getMeshProvider(T entitypatch) {
        return this.getDefaultMesh();
    }

    /** How far vanilla layers drawn on this mesh are raised. */
    protected float getDefaultLayerHeightCorrection() {
        return 1.15F;
    }

    /** Draws the layer in place of the vanilla layer class (replacing an earlier one for that class). */
    public void addPatchedLayer(Class<?> vanillaLayerClass, PatchedLayer<E, T, M, ?> layer) {
        this.patchedLayers.put(vanillaLayerClass, layer);
    }

    /** As addPatchedLayer; the stand-in has no vanilla renderer whose layer list could leave it out. */
    public void addPatchedLayerAlways(Class<?> vanillaLayerClass, PatchedLayer<E, T, M, ?> layer) {
        this.addPatchedLayer(vanillaLayerClass, layer);
    }

    /** Draws the layer after the patched layers, with no vanilla counterpart. */
    public void addCustomLayer(PatchedLayer<E, T, M, ?> layer) {
        this.customLayers.add(layer);
    }

    /**
     * Turns the pose stack to the entity (mulPoseStack), poses the armature (rest pose plus setJointTransforms),
     * draws getMeshProvider's mesh with the type's texture <ns>:textures/entity/<path>.png unless the entity is
     * invisible, then every patched layer and every custom layer.
     */
    @Override
    public void render(E entity, T entitypatch, R renderer, MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks) {
        Armature armature = entitypatch.getArmature();
        poseStack.pushPose();
        this.mulPoseStack(poseStack, armature, entity, entitypatch, partialTicks);
        Pose pose = new Pose();
        this.setJointTransforms(entitypatch, armature, pose, partialTicks);
        OpenMatrix4f[] poses = armature.getPoseAsTransformMatrix(pose);

        if (!entity.isInvisible()) {
            ResourceLocation type = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
            ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(type.getNamespace(), "textures/entity/" + type.getPath() + ".png");
            this.getMeshProvider(entitypatch).get().draw(poseStack, buffer, RenderType.entityCutoutNoCull(texture), packedLight,
                    1.0F, 1.0F, 1.0F, 1.0F, OverlayTexture.NO_OVERLAY, armature, poses);
        }

        float bob = entity.tickCount + partialTicks;
        float yRot = entity.yHeadRot - entity.yBodyRot;
        float xRot = entity.getXRot();
        List<PatchedLayer<E, T, M, ?>> layers = new ArrayList<>(this.patchedLayers.values());
        layers.addAll(this.customLayers);
        for (PatchedLayer<E, T, M, ?> layer : layers) {
            layer.render(entitypatch, entity, null, poseStack, buffer, packedLight, poses, bob, yRot, xRot, partialTicks);
        }
        poseStack.popPose();
    }
}
