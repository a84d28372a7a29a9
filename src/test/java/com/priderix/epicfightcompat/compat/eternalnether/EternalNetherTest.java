/*
 * Launches the mod on the client with only eternalnether and checks, for each Eternal Nether type,
 * the patch class, the bound armature, the mesh source and what one rendered frame draws. Draws
 * are compared as strings of render type name, texture (or a dash) and vertex count. The positions
 * helper instead records every vertex position through a capturing buffer, so two renderers can be
 * compared vertex by vertex. The second test changes entity state between renders to show which
 * layers depend on it.
 */
package com.priderix.epicfightcompat.compat.eternalnether;

import static fuzs.eternalnether.init.ModEntityTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;
import com.priderix.epicfightcompat.compat.eternalnether.client.CarriedBlockPatchedLayer;

import fuzs.eternalnether.world.entity.monster.Wraither;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.renderer.patched.entity.*;
import yesman.epicfight.client.renderer.patched.layer.EmptyLayer;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.*;

class EternalNetherTest {
    /**
     * Prefix of a body draw: the render type name followed by the mod's entity texture folder.
     */
    private static final String TEX = "entity_cutout_no_cull eternalnether:textures/entity/";

    static StandInLauncher start() throws Exception {
        return StandInLauncher.start("com.priderix.epicfightcompat.EpicFightCompat", Dist.CLIENT, List.of("eternalnether"));
    }

    static List<String> draws(List<StandInLauncher.Draw> draws) {
        return draws.stream().map(d -> d.renderType().name() + " " + d.renderType().texture().map(Object::toString).orElse("-") + " " + d.vertices()).toList();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static List<Vector3f> positions(PatchedLivingEntityRenderer r, LivingEntityPatch<?> p) {
        List<Vector3f> out = new ArrayList<>();
        // Each buffer request returns a consumer that keeps only x, y and z, in draw order; packed
        // light is 0 and partial tick 1.
        r.render(p.getOriginal(), p, null, t -> (x, y, z, c, u, v, o, l, nx, ny, nz) -> out.add(new Vector3f(x, y, z)), new PoseStack(), 0, 1.0F);
        return out;
    }

    // each type's patch, armature, mesh and frame
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void sevenTypesPatchedAndDrawn() throws Exception {
        StandInLauncher host = start();
        // Each row holds the type, the exact patch class, the armature name and the draw list of
        // one frame.
        Object[][] cases = {
            {WEX.value(), VexPatch.class, "biped", List.of(TEX + "wex.png 252")},
            {WARPED_ENDERMAN.value(), EndermanPatch.class, "enderman", List.of(TEX + "warped_enderman.png 252",
                    "eyes eternalnether:textures/entity/enderman/warped_enderman_eyes.png 252")},
            {PIGLIN_HUNTER.value(), PiglinPatch.class, "biped", List.of(TEX + "piglin_hunter.png 360")},
            {PIGLIN_PRISONER.value(), ZombiePatch.class, "piglin", List.of(TEX + "piglin_prisoner.png 324")},
            {WRAITHER.value(), WitherSkeletonPatch.class, "skeleton", List.of(TEX + "wraither.png 252")},
            {WITHER_SKELETON_KNIGHT.value(), WitherSkeletonPatch.class, "skeleton", List.of(TEX + "wither_skeleton_knight.png 252")},
            {CORPOR.value(), WitherSkeletonPatch.class, "skeleton", List.of(TEX + "corpor.png 252")}};
        for (Object[] c : cases) {
            EntityType<?> type = (EntityType<?>) c[0];
            LivingEntityPatch<?> patch = host.spawn(type);
            // Exact class match, so a subclass of the expected patch fails.
            assertEquals(c[1], patch.getClass());
            assertEquals("epicfight:armature/" + c[2], Armatures.getArmatureName(type));
            assertEquals(c[3], draws(host.render(patch)));
        }
        // shared meshes for the enderman and prisoner (the hunter's 360 = the piglin's 324 + its skull), baked for the others
        assertSame(Meshes.ENDERMAN, ((PatchedLivingEntityRenderer) host.renderer(WARPED_ENDERMAN.value())).getDefaultMesh());
        assertSame(Meshes.PIGLIN, ((PatchedLivingEntityRenderer) host.renderer(PIGLIN_PRISONER.value())).getDefaultMesh());
        for (var holder : List.of(WEX, PIGLIN_HUNTER, WITHER_SKELETON_KNIGHT, CORPOR))
            assertInstanceOf(BakedMeshAccessor.class, ((PatchedLivingEntityRenderer) host.renderer(holder.value())).getDefaultMesh());
        PatchedLivingEntityRenderer hunter = (PatchedLivingEntityRenderer) host.renderer(PIGLIN_HUNTER.value());
        // The layer map is read by reflection; the hunter maps the vanilla armor layer to an
        // EmptyLayer, so no armor is drawn on it.
        Field layers = PatchedLivingEntityRenderer.class.getDeclaredField("patchedLayers");
        layers.setAccessible(true);
        assertInstanceOf(EmptyLayer.class, ((Map<?, ?>) layers.get(hunter)).get(HumanoidArmorLayer.class));
        // the wex: every vertex at 0.4 of where a plain renderer puts its mesh
        EntityType<?> wex = WEX.value();
        LivingEntityPatch<?> patch = host.spawn(wex);
        PatchedLivingEntityRenderer scaled = (PatchedLivingEntityRenderer) host.renderer(wex);
        // The plain renderer gets the same mesh and type, so the 0.4 factor is the only
        // difference; both must yield 252 vertices.
        List<Vector3f> small = positions(scaled, patch), plain = positions(new PHumanoidRenderer(scaled.getDefaultMesh(), null, wex), patch);
        assertEquals(List.of(252, 252), List.of(small.size(), plain.size()));
        // For example, a plain vertex at (0, 2, 0.5) must appear at (0, 0.8, 0.2) in the scaled
        // render, within 1e-5.
        for (int i = 0; i < plain.size(); i++) assertEquals(0.0F, plain.get(i).mul(0.4F).distance(small.get(i)), 1.0E-5F);
    }

    // wraither eyes only while possessed; the carried block only for a warped enderman carrying one
    @Test
    void eyesAndCarriedBlockFollowState() throws Exception {
        StandInLauncher host = start();
        LivingEntityPatch<?> wraither = host.spawn(WRAITHER.value());
        // While not possessed, only the body is drawn.
        assertEquals(1, host.render(wraither).size());
        ((Wraither) wraither.getOriginal()).setPossessed(true);
        assertEquals(List.of(TEX + "wraither.png 252", "eyes eternalnether:textures/entity/skeleton/wraither_eyes.png 252"), draws(host.render(wraither)));

        LivingEntityPatch<?> warped = host.spawn(WARPED_ENDERMAN.value());
        // Body plus eyes, with no block carried.
        assertEquals(2, host.render(warped).size());
        ((EnderMan) warped.getOriginal()).setCarriedBlock(Blocks.POPPY.defaultBlockState());
        // The carried poppy adds a third draw, in the solid type with no texture, of 24 vertices.
        assertEquals("solid - 24", draws(host.render(warped)).get(2));

        // A plain EnderMan built with the warped type and carrying a poppy still makes the layer
        // ask for no buffer, so the type alone does not enable the block.
        EnderMan plain = new EnderMan(WARPED_ENDERMAN.value(), host.level);
        plain.setCarriedBlock(Blocks.POPPY.defaultBlockState());
        List<RenderType> asked = new ArrayList<>();
        new CarriedBlockPatchedLayer().render((EndermanPatch) warped, plain, null, new PoseStack(),
                t -> { asked.add(t); return (x, y, z, c, u, v, o, l, nx, ny, nz) -> {}; }, 0, null, 0, 0, 0, 1);
        assertEquals(List.of(), asked);
    }
}
