/*
 * Checks that with Supplementaries loaded the plunderer gets a BipedIdleVindicatorPatch with
 * BIPED_IDLE as its idle animation, the biped armature and a baked default mesh. A held iron sword
 * must be drawn only once the mob is aggressive. draws() reduces each draw to render type name,
 * texture and vertex count.
 */
package com.priderix.epicfightcompat.compat.supplementaries;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.priderix.epicfightcompat.compat.BipedIdleVindicatorPatch;
import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import net.mehvahdjukaar.supplementaries.reg.ModEntities;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

class SupplementariesTest {
    // the plunderer's patch, baked mesh with its hat (324 = the hatless illager's 288 + 36), items only while aggressive
    @Test
    void plundererPatchedAndDrawn() throws Exception {
        // Starts a client host with supplementaries as the only listed mod id.
        StandInLauncher host = StandInLauncher.start("com.priderix.epicfightcompat.EpicFightCompat", Dist.CLIENT, List.of("supplementaries"));
        LivingEntityPatch<?> patch = host.spawn(ModEntities.PLUNDERER.get());
        assertEquals(BipedIdleVindicatorPatch.class, patch.getClass());
        assertSame(Animations.BIPED_IDLE, patch.getAnimator().getLivingAnimation(LivingMotions.IDLE));
        assertEquals("epicfight:armature/biped", Armatures.getArmatureName(ModEntities.PLUNDERER.get()));
        assertInstanceOf(BakedMeshAccessor.class, ((PatchedLivingEntityRenderer<?, ?, ?, ?, ?>) host.renderer(ModEntities.PLUNDERER.get())).getDefaultMesh());
        String body = "entity_cutout_no_cull supplementaries:textures/entity/plunderer.png 324";
        Mob plunderer = (Mob) patch.getOriginal();
        plunderer.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
        // While not aggressive, the sword in the main hand is not drawn; only the body is.
        assertEquals(List.of(body), draws(host.render(patch)));
        plunderer.setAggressive(true);
        // Once aggressive, the sword follows the body as a 6-vertex entity_cutout draw on the item
        // texture.
        assertEquals(List.of(body, "entity_cutout_no_cull minecraft:textures/item/iron_sword.png 6"), draws(host.render(patch)));
    }

    static List<String> draws(List<StandInLauncher.Draw> draws) {
        return draws.stream().map(d -> d.renderType().name() + " " + d.renderType().texture().map(Object::toString).orElse("-") + " " + d.vertices()).toList();
    }
}
