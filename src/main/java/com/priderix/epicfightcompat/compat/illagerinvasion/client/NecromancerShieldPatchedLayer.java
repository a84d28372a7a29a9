/*
 * Draws the necromancer's shield as an animated energy swirl over Epic Fight's skinned mesh, and
 * only while the necromancer is powered. The mesh comes from an asset accessor supplied at
 * construction and is fetched on each render; if it is not available, nothing is drawn. Texture
 * offsets are derived from the entity's age plus the partial tick, and the mesh is drawn with the
 * patch's armature and the frame's joint poses, so the swirl follows the animated body.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fuzs.illagerinvasion.client.render.entity.layers.NecromancerShieldLayer;
import fuzs.illagerinvasion.world.entity.monster.Necromancer;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.mob.EvokerPatch;

public class NecromancerShieldPatchedLayer extends
        PatchedLayer<Necromancer, EvokerPatch<Necromancer>, IllagerModel<Necromancer>, NecromancerShieldLayer> {
    /**
     * Texture scrolled by the energy swirl render type.
     */
    private static final ResourceLocation SHIELD_TEXTURE = ResourceLocation.fromNamespaceAndPath("illagerinvasion", "textures/entity/necromancer_armor1.png");
    private final AssetAccessor<? extends SkinnedMesh> mesh;

    public NecromancerShieldPatchedLayer(AssetAccessor<? extends SkinnedMesh> mesh) {
        this.mesh = mesh;
    }

    @Override
    protected void renderLayer(EvokerPatch<Necromancer> entitypatch, Necromancer necromancer,
                               NecromancerShieldLayer vanillaLayer, PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                               OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
        if (!necromancer.isPowered()) {
            return;
        }

        // Fetched on each frame rather than cached, and a null result skips the frame instead of
        // failing.
        SkinnedMesh meshAsset = this.mesh.get();

        if (meshAsset == null) {
            return;
        }

        // Adding the partial tick keeps the scroll smooth between game ticks.
        float partialAge = necromancer.tickCount + partialTicks;
        // Sways the texture sideways: at age 100 this gives cos(20) × 0.2 ≈ 0.08, and it always
        // stays within -0.2 to 0.2.
        float xOffset = Mth.cos(partialAge * 0.2F) * 0.2F;
        // Grows steadily, so the texture keeps scrolling: age 100 gives an offset of 1.0.
        float yOffset = partialAge * 0.01F;
        RenderType renderType = RenderType.energySwirl(SHIELD_TEXTURE, xOffset, yOffset);
        // Drawn with a 0.5 grey tint at full alpha, skinned by the armature and this frame's joint
        // poses.
        meshAsset.draw(poseStack, buffer, renderType, packedLight, 0.5F, 0.5F, 0.5F, 1.0F, OverlayTexture.NO_OVERLAY, entitypatch.getArmature(), poses);
    }
}
