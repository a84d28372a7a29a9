/*
 * Provides the Epic Fight renderer for the Thicket mob. A fixed humanoid mesh draws the body, and
 * an extra layer adds the mob's overlay texture on a separate outer mesh.
 */
package com.priderix.epicfightcompat.compat.variantsandventures.client;

import com.faboslav.variantsandventures.common.entity.mob.ThicketEntity;

import net.minecraft.client.model.DrownedModel;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.mesh.HumanoidMesh;
import yesman.epicfight.client.renderer.patched.entity.PHumanoidRenderer;
import yesman.epicfight.world.capabilities.entitypatch.mob.ZombiePatch;

public class PThicketRenderer extends PHumanoidRenderer<ThicketEntity, ZombiePatch<ThicketEntity>, DrownedModel<ThicketEntity>, AbstractZombieRenderer<ThicketEntity, DrownedModel<ThicketEntity>>, HumanoidMesh> {
    /**
     * This path is resolved in the variantsandventures namespace, so it must match where that mod
     * keeps the thicket overlay image.
     */
    private static final ResourceLocation OVERLAY_TEXTURE = ResourceLocation.fromNamespaceAndPath("variantsandventures", "textures/entity/thicket/thicket_overlay.png");

    public PThicketRenderer(EntityRendererProvider.Context context, EntityType<?> type) {
        // The body mesh is chosen once here, so every Thicket drawn by this renderer uses the same
        // mesh.
        super(Meshes.BIPED_OLD_TEX, context, type);
        // The layer is added after super has built the base renderer, and it pairs the outer mesh
        // with the Thicket texture.
        this.addCustomLayer(new VVOverlayLayer<>(Meshes.BIPED_OUTLAYER, OVERLAY_TEXTURE));
    }
}
