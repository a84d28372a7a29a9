/*
 * Checks that with Variants & Ventures loaded the gelid and thicket get zombie patches drawn on
 * the old-texture biped mesh plus an overlay, and that the murk and verdant get skeleton patches.
 * A sheared murk must be drawn from a mesh without its two corals, and an invisible gelid must
 * draw nothing. Helpers start a client host, list the textures of a render and fetch a renderer's
 * default mesh.
 */
package com.priderix.epicfightcompat.compat.variantsandventures;

import static com.faboslav.variantsandventures.common.init.VariantsAndVenturesEntityTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.faboslav.variantsandventures.common.entity.mob.MurkEntity;
import com.priderix.epicfightcompat.compat.variantsandventures.client.PMurkRenderer;
import java.util.List;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.SkeletonPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.ZombiePatch;

class VariantsAndVenturesTest {
    private static final String TEX = "variantsandventures:textures/entity/";

    private static StandInLauncher start() throws Exception {
        return StandInLauncher.start("com.priderix.epicfightcompat.EpicFightCompat", Dist.CLIENT, List.of("variantsandventures"));
    }

    private static List<String> textures(List<StandInLauncher.Draw> draws) {
        // Every draw must carry a texture; orElseThrow fails the test otherwise.
        return draws.stream().map(d -> d.renderType().texture().orElseThrow().toString()).toList();
    }

    private static Object defaultMesh(StandInLauncher host, EntityType<?> type) {
        return ((PatchedLivingEntityRenderer<?, ?, ?, ?, ?>) host.renderer(type)).getDefaultMesh();
    }

    @Test // gelid/thicket zombie-patched on the old-texture biped mesh plus their overlay; murk and verdant skeleton-patched
    void mobsPatchedAndDrawn() throws Exception {
        StandInLauncher host = start();
        for (String name : List.of("gelid", "thicket")) {
            EntityType<?> type = name.equals("gelid") ? GELID.get() : THICKET.get();
            LivingEntityPatch<?> patch = assertInstanceOf(ZombiePatch.class, host.spawn(type));
            assertSame(Meshes.BIPED_OLD_TEX, defaultMesh(host, type));
            List<StandInLauncher.Draw> draws = host.render(patch);
            assertEquals(List.of(TEX + name + ".png", TEX + name + "/" + name + "_overlay.png"), textures(draws));
            // Drawn vertices are the mesh's count times 3/2, e.g. a 24-corner cube is drawn as 36;
            // the overlay draw uses the BIPED_OUTLAYER mesh.
            assertEquals(Meshes.BIPED_OLD_TEX.get().getVertexCount() * 3 / 2, draws.get(0).vertices());
            assertEquals(Meshes.BIPED_OUTLAYER.get().getVertexCount() * 3 / 2, draws.get(1).vertices());
        }
        assertEquals(List.of(TEX + "murk.png"), textures(host.render(assertInstanceOf(SkeletonPatch.class, host.spawn(MURK.get())))));
        // The verdant's renderer uses Epic Fight's SKELETON mesh as it is.
        assertSame(Meshes.SKELETON, defaultMesh(host, VERDANT.get()));
        List<StandInLauncher.Draw> verdant = host.render(assertInstanceOf(SkeletonPatch.class, host.spawn(VERDANT.get())));
        assertEquals(List.of(TEX + "verdant.png"), textures(verdant));
        assertEquals(Meshes.SKELETON.get().getVertexCount() * 3 / 2, verdant.get(0).vertices());
    }

    @Test // a sheared murk is drawn with the mesh baked without its two corals; the mesh is picked per entity
    @SuppressWarnings("unchecked")
    void shearedMurkDrawnWithoutCorals() throws Exception {
        StandInLauncher host = start();
        PMurkRenderer renderer = (PMurkRenderer) host.renderer(MURK.get());
        // Two murks share one renderer, so getMeshProvider has to pick the mesh per entity: the
        // sheared flag set on one must not change the other.
        SkeletonPatch<MurkEntity> full = (SkeletonPatch<MurkEntity>) host.spawn(MURK.get());
        SkeletonPatch<MurkEntity> sheared = (SkeletonPatch<MurkEntity>) host.spawn(MURK.get());
        sheared.getOriginal().setSheared(true);
        int withCorals = renderer.getMeshProvider(full).get().getVertexCount();
        // Two coral cubes of 24 corners each are left out, 48 in all.
        assertEquals(withCorals - 2 * 24, renderer.getMeshProvider(sheared).get().getVertexCount());
        assertEquals(withCorals * 3 / 2, host.render(full).get(0).vertices());
        // The drawn counts keep the 3/2 ratio: withCorals × 3/2 for the full murk and (withCorals
        // − 48) × 3/2 for the sheared one.
        assertEquals((withCorals - 48) * 3 / 2, host.render(sheared).get(0).vertices());
    }

    @Test // the overlay layer draws nothing while the mob is invisible
    void overlayHiddenWhileInvisible() throws Exception {
        StandInLauncher host = start();
        LivingEntityPatch<?> gelid = host.spawn(GELID.get());
        // Invisibility hides the body as well as the overlay, so no draw at all is expected.
        gelid.getOriginal().setInvisible(true);
        assertEquals(List.of(), host.render(gelid));
    }
}
