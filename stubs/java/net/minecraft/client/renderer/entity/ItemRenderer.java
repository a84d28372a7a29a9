// Stand-in for Minecraft 1.21.1's ItemRenderer: draws a stack as a flat two-sided quad of its item texture, plus glint.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class ItemRenderer {
    private static final float[][] QUAD = {{-0.5F, -0.5F, 0, 1}, {0.5F, -0.5F, 1, 1}, {0.5F, 0.5F, 1, 0}, {-0.5F, 0.5F, 0, 0}};

    /**
     * Ignores the display context, level and seed and draws the item texture as one two-sided
     * quad, while the game's method renders the stack's baked model for that context.
     */
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay,
                             PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
        if (stack.isEmpty()) return;
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/item/" + id.getPath() + ".png");
        drawQuad(poseStack.last(), buffer.getBuffer(RenderType.entityCutout(texture)), packedLight, packedOverlay);
        if (stack.hasFoil()) {
            drawQuad(poseStack.last(), buffer.getBuffer(RenderType.entityGlint()), packedLight, packedOverlay);
        }
    }

    // front face towards +z, then the back face wound the other way
    private static void drawQuad(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay) {
        for (int side = 1; side >= -1; side -= 2) {
            Vector3f normal = pose.normal().transform(new Vector3f(0, 0, side)).normalize();
            for (int i = 0; i < 4; i++) {
                float[] c = QUAD[side > 0 ? i : 3 - i];
                Vector4f pos = pose.pose().transform(new Vector4f(c[0], c[1], 0, 1));
                consumer.addVertex(pos.x, pos.y, pos.z, -1, c[2], c[3], overlay, light, normal.x, normal.y, normal.z);
            }
        }
    }
}
