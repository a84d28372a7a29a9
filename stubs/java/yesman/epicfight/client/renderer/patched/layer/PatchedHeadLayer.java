// Stand-in for Epic Fight's PatchedHeadLayer: draws a non-armour item worn in the head slot at the Head joint.
package yesman.epicfight.client.renderer.patched.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.events.engine.RenderEngine;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class PatchedHeadLayer<E extends LivingEntity, T extends LivingEntityPatch<E>, M extends EntityModel<E>>
        extends PatchedLayer<E, T, M, RenderLayer<E, M>> {
    @Override
    protected void renderLayer(T entitypatch, E entity, RenderLayer<E, M> vanillaLayer, PoseStack poseStack, MultiBufferSource buffer,
                               int packedLight, OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
        ItemStack stack = entity.getItemBySlot(EquipmentSlot.HEAD);
        // Helmets are the armour layer's; this layer draws other head items (heads, blocks, ...).
        Joint head = entitypatch.getArmature().searchJointByName("Head");
        if (stack.isEmpty() || stack.getItem() instanceof ArmorItem || head == null) return;
        RenderEngine.getInstance().getItemRenderer(stack).renderItemAtJoint(stack, poses[head.getId()], buffer, poseStack, packedLight);
    }
}
