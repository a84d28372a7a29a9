/*
 * Draws the armor a guard wears onto Epic Fight's animated skeleton. The constructor bakes one
 * SkinnedMesh for each armor slot from Guard Villagers' armor model layers, with every part hidden
 * except those the slot covers. On each frame, renderLayer walks the equipment slots and looks up
 * the baked mesh for each worn armor item. It draws that mesh once per material layer, tinted
 * through the item's client extensions, and adds a glint pass for foil stacks. The mesh map is
 * filled only in the constructor and is only read while rendering.
 */
package com.priderix.epicfightcompat.compat.guardvillagers.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.priderix.epicfightcompat.compat.guardvillagers.patch.GuardPatch;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.ClientHooks;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import org.joml.Vector4f;

import tallestegg.guardvillagers.client.models.GuardArmorModel;
import tallestegg.guardvillagers.common.entities.Guard;

import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.client.model.transformer.HumanoidModelBaker;
import yesman.epicfight.api.utils.ColorUtil;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;

/**
 * Renders the guard's armor meshes.
 * Bakes a GuardArmorModel mesh per equipment slot so armor follows the animated skeleton.
 */
public class GuardArmorPatchedLayer extends PatchedLayer<
        Guard, GuardPatch, HumanoidModel<Guard>, HumanoidArmorLayer<Guard, HumanoidModel<Guard>, HumanoidModel<Guard>>> {

    /**
     * Head, chest and feet use the outer armor layer and legs use the inner one, the same split
     * that vanilla uses for leggings.
     */
    private static final ModelLayerLocation GUARD_ARMOR_OUTER =
            new ModelLayerLocation(ResourceLocation.withDefaultNamespace("modded/guardvillagers/guard"), "armor_outer");
    private static final ModelLayerLocation GUARD_ARMOR_INNER =
            new ModelLayerLocation(ResourceLocation.withDefaultNamespace("modded/guardvillagers/guard"), "armor_inner");

    /**
     * Keyed by slot. After construction it holds exactly four meshes: HEAD, CHEST, LEGS and FEET.
     */
    private final Map<EquipmentSlot, SkinnedMesh> armorMeshes = new EnumMap<>(EquipmentSlot.class);

    public GuardArmorPatchedLayer(EntityRendererProvider.Context context) {
        bakeForSlot(context, EquipmentSlot.HEAD, GUARD_ARMOR_OUTER);
        bakeForSlot(context, EquipmentSlot.CHEST, GUARD_ARMOR_OUTER);
        // Only LEGS bakes from the inner layer. This matches the innerModel flag in renderLayer,
        // so the geometry and the texture choice agree.
        bakeForSlot(context, EquipmentSlot.LEGS, GUARD_ARMOR_INNER);
        bakeForSlot(context, EquipmentSlot.FEET, GUARD_ARMOR_OUTER);
    }

    /**
     * Each call bakes a fresh ModelPart tree. Hiding parts for one slot therefore never changes
     * the model baked for another slot.
     */
    private void bakeForSlot(EntityRendererProvider.Context context, EquipmentSlot slot, ModelLayerLocation layer) {
        ModelPart part = context.getModelSet().bakeLayer(layer);
        HumanoidModel<Guard> model = new GuardArmorModel(part);
        applyVisibilityForSlot(model, slot);
        SkinnedMesh mesh = HumanoidModelBaker.VANILLA_TRANSFORMER.transformArmorModel(model);
        this.armorMeshes.put(slot, mesh);
    }

    private static void applyVisibilityForSlot(HumanoidModel<?> model, EquipmentSlot slot) {
        // Every part is hidden first, so each case only has to turn its own parts back on. For
        // example, FEET ends with just the two legs visible, while LEGS also shows the body.
        model.setAllVisible(false);

        switch (slot) {
            case HEAD -> {
                model.head.visible = true;
                model.hat.visible = true;
            }
            case CHEST -> {
                model.body.visible = true;
                model.rightArm.visible = true;
                model.leftArm.visible = true;
            }
            case LEGS -> {
                model.body.visible = true;
                model.rightLeg.visible = true;
                model.leftLeg.visible = true;
            }
            case FEET -> {
                model.rightLeg.visible = true;
                model.leftLeg.visible = true;
            }
            // Non-armor slots such as the hands leave the model fully hidden. The constructor
            // never passes them.
            default -> {}
        }
    }

    @Override
    protected void renderLayer(GuardPatch entitypatch, Guard guard,
                               HumanoidArmorLayer<Guard, HumanoidModel<Guard>, HumanoidModel<Guard>> vanillaLayer,
                               PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                               OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {

        for (EquipmentSlot slot : EquipmentSlot.values()) {
            // Skipping every non-armor slot leaves HEAD, CHEST, LEGS and FEET, the same keys the
            // constructor filled.
            if (slot.getType() != EquipmentSlot.Type.HUMANOID_ARMOR) continue;

            ItemStack stack = guard.getItemBySlot(slot);
            if (!(stack.getItem() instanceof ArmorItem armorItem)) continue;
            // A stack that is not armor, or armor made for another slot, draws nothing. For
            // example, a helmet sitting in the chest slot is skipped.
            if (slot != armorItem.getEquipmentSlot()) continue;

            SkinnedMesh armorMesh = this.armorMeshes.get(slot);
            if (armorMesh == null) continue;

            armorMesh.initialize();

            ArmorMaterial material = armorItem.getMaterial().value();
            IClientItemExtensions extensions = IClientItemExtensions.of(stack);
            // The default dye color is the fallback tint handed to every layer's tint lookup
            // below.
            int fallbackColor = extensions.getDefaultDyeColor(stack);
            // Selects the inner-model texture only for leggings, matching the inner layer their
            // mesh was baked from.
            boolean innerModel = slot == EquipmentSlot.LEGS;

            // The mesh is drawn once per material layer, so a material with two layers draws it
            // twice, each pass with its own texture and tint.
            for (int layerIdx = 0; layerIdx < material.layers().size(); layerIdx++) {
                ArmorMaterial.Layer materialLayer = material.layers().get(layerIdx);
                int packedColor = extensions.getArmorLayerTintColor(stack, guard, materialLayer, layerIdx, fallbackColor);
                // A packed tint of 0 drops the layer entirely rather than drawing it in black.
                if (packedColor == 0) continue;

                Vector4f color = ColorUtil.unpackToARGBF(packedColor);
                ResourceLocation texture = ClientHooks.getArmorTexture(guard, stack, materialLayer, innerModel, slot);
                RenderType renderType = RenderType.armorCutoutNoCull(texture);

                // Only the unpacked red, green and blue channels are used; alpha is always passed
                // as 1.0F.
                armorMesh.draw(poseStack, buffer, renderType, packedLight,
                        color.x, color.y, color.z, 1.0F,
                        OverlayTexture.NO_OVERLAY, entitypatch.getArmature(), poses);
            }

            // The glint is drawn once per stack, after all color layers and in untinted white,
            // however many layers the material has.
            if (stack.hasFoil()) {
                armorMesh.draw(poseStack, buffer, RenderType.armorEntityGlint(), packedLight,
                        1.0F, 1.0F, 1.0F, 1.0F,
                        OverlayTexture.NO_OVERLAY, entitypatch.getArmature(), poses);
            }
        }
    }
}
