/*
 * Checks that with Quark loaded the Forgotten gets a WitherSkeletonPatch on the skeleton armature
 * and draws body, clothing overlay and eyes at 252 vertices each. Once a sheathed item is set, an
 * 8-vertex entity_cutout draw is added for it. A direct render measures how far the overlay
 * reaches sideways compared with the other draws.
 */
package com.priderix.epicfightcompat.compat.quark;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.violetmoon.quark.content.mobs.entity.Forgotten;
import org.violetmoon.quark.content.mobs.module.ForgottenModule;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.WitherSkeletonPatch;

class QuarkTest {
    // the Forgotten's patch, armature, body, clothing (stray outer layer), eyes and sheathed item
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void forgottenPatchedAndDrawn() throws Exception {
        StandInLauncher host = StandInLauncher.start("com.priderix.epicfightcompat.EpicFightCompat", Dist.CLIENT, List.of("quark"));
        LivingEntityPatch<?> patch = host.spawn(ForgottenModule.forgottenType);
        assertEquals(WitherSkeletonPatch.class, patch.getClass());
        assertEquals("epicfight:armature/skeleton", Armatures.getArmatureName(ForgottenModule.forgottenType));
        List<String> frame = List.of("entity_cutout_no_cull quark:textures/entity/forgotten.png 252",
                "entity_cutout_no_cull quark:textures/model/entity/forgotten/overlay.png 252", "eyes quark:textures/model/entity/forgotten/eye.png 252");
        assertEquals(frame, draws(host.render(patch)));
        // the clothing is the stray's outer layer: wider than the skeleton body it covers
        float[] maxX = new float[2];
        ((PatchedLivingEntityRenderer) host.renderer(ForgottenModule.forgottenType)).render(patch.getOriginal(), patch, null,
                t -> (x, y, z, c, u, v, o, l, nx, ny, nz) -> {
                    // Draws whose render type text mentions overlay go to slot 1, and body and
                    // eyes to slot 0; abs(x) counts both sides of the model.
                    int i = t.toString().contains("overlay") ? 1 : 0;
                    maxX[i] = Math.max(maxX[i], Math.abs(x));
                }, new PoseStack(), 0, 1.0F);
        // The overlay must reach exactly 8.25/16 = 0.515625 from the centre line, and body and
        // eyes must reach less.
        assertEquals(8.25F / 16, maxX[1], 1.0E-5F);
        assertTrue(maxX[0] < maxX[1]);
        ((Forgotten) patch.getOriginal()).setSheathedItem(new ItemStack(Items.IRON_SWORD));
        List<String> withSword = new ArrayList<>(frame);
        // The sheathed sword is appended after all three frame draws.
        withSword.add("entity_cutout minecraft:textures/item/iron_sword.png 8");
        assertEquals(withSword, draws(host.render(patch)));
    }

    /**
     * Gives the same draw-to-string form as the other compat tests: render type name, texture or
     * "-", and vertex count.
     */
    static List<String> draws(List<StandInLauncher.Draw> draws) {
        return draws.stream().map(d -> d.renderType().name() + " " + d.renderType().texture().map(Object::toString).orElse("-") + " " + d.vertices()).toList();
    }
}
