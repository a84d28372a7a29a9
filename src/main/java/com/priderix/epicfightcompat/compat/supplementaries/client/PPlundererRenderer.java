/*
 * Renders the Plunderer through Epic Fight's patched pipeline with a skinned mesh that is baked
 * once for each renderer instance. The constructor bakes Supplementaries' own Plunderer layer into
 * a BakedPlundererModel, whose root has the hat moved up beside the head. It turns that model into
 * a SkinnedMesh with the vanilla humanoid transformer and wraps it in the accessor that
 * getDefaultMesh returns. It then replaces two vanilla render layers with patched ones: one for
 * held items and one for items worn on the head.
 */
package com.priderix.epicfightcompat.compat.supplementaries.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import net.mehvahdjukaar.supplementaries.client.renderers.entities.layers.PlundererItemInHandRenderer;
import net.mehvahdjukaar.supplementaries.common.entities.PlundererEntity;
import net.mehvahdjukaar.supplementaries.reg.ClientRegistry;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.client.model.transformer.HumanoidModelBaker;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.client.renderer.patched.layer.PatchedHeadLayer;
import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

public class PPlundererRenderer extends PatchedLivingEntityRenderer<PlundererEntity, MobPatch<PlundererEntity>,
        IllagerModel<PlundererEntity>, IllagerRenderer<PlundererEntity>, SkinnedMesh> {

    /**
     * Set once in the constructor and never replaced, so every call to getDefaultMesh returns this
     * same accessor.
     */
    private final AssetAccessor<SkinnedMesh> mesh;

    public PPlundererRenderer(EntityRendererProvider.Context context, EntityType<?> entityTypeIn) {
        // The type is not checked; it holds only because SupplementariesModule registers this
        // renderer for the Plunderer type alone.
        super(context, entityTypeIn);
        // HumanoidModel's constructor looks up hat as a direct child of the root, so the wrapped
        // root from PlundererRootWrapper is what lets this layer build as a humanoid model.
        BakedPlundererModel model = new BakedPlundererModel(context.bakeLayer(ClientRegistry.PLUNDERER_MODEL));
        SkinnedMesh baked = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(model);
        // Pairs the already baked mesh with an id in the epicfightcompat namespace.
        this.mesh = new BakedMeshAccessor(
                ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/plunderer"), baked);

        // Held items are only drawn while the Plunderer is aggressive.
        this.addPatchedLayer(PlundererItemInHandRenderer.class, new PatchedItemInHandLayer<>()
        {
            @Override
            public void renderLayer(MobPatch<PlundererEntity> entitypatch, PlundererEntity entity,
                    RenderLayer<PlundererEntity, IllagerModel<PlundererEntity>> originalRenderer,
                    PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                    OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks)
            {
                // While the Plunderer is not aggressive this override draws nothing, so no held
                // items appear at all.
                if (entity.isAggressive())
                {
                    super.renderLayer(entitypatch, entity, originalRenderer, poseStack,
                            buffer, packedLight, poses, bob, yRot, xRot, partialTicks);
                }
            }
        });
        // Items worn on the head are drawn by Epic Fight's patched head layer in place of the
        // vanilla CustomHeadLayer.
        this.addPatchedLayer(CustomHeadLayer.class, new PatchedHeadLayer<>());
    }

    @Override
    public AssetAccessor<SkinnedMesh> getDefaultMesh() {
        return this.mesh;
    }
}
