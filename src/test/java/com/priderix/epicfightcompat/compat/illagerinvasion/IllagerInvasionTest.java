/*
 * Checks that, with Illager Invasion loaded on the client, each of its illagers and the vanilla
 * illusioner gets the expected Epic Fight patch, armature and meshes. It also checks that held
 * items, the archivist's book, the necromancer's shield and the surrendered's scaling follow
 * entity state. Each test starts its own host and renders the patches it spawns. draws() reduces
 * each draw to a comparable string, and positions() collects the vertex positions of one render
 * type.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion;

import static fuzs.illagerinvasion.init.ModEntityTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.priderix.epicfightcompat.compat.*;
import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;

import fuzs.illagerinvasion.world.entity.monster.Necromancer;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.renderer.patched.entity.*;
import yesman.epicfight.gameasset.*;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.*;

class IllagerInvasionTest {
    static StandInLauncher start() throws Exception {
        // Boots the compat mod by its entry class name on the client side, with illagerinvasion as
        // the only listed mod id; each test calls this for a fresh host.
        return StandInLauncher.start("com.priderix.epicfightcompat.EpicFightCompat", Dist.CLIENT, List.of("illagerinvasion"));
    }

    static List<String> draws(List<StandInLauncher.Draw> draws) {
        // Builds one string per draw from the render type name, its texture or "-" when it has
        // none, and the vertex count, e.g. "entity_cutout_no_cull
        // illagerinvasion:textures/entity/archivist.png 288", so whole render passes compare as
        // lists.
        return draws.stream().map(d -> d.renderType().name() + " " + d.renderType().texture().map(Object::toString).orElse("-") + " " + d.vertices()).toList();
    }

    /**
     * Renders through r directly with a buffer source whose consumer keeps x, y, z only for the
     * render type named typeName, dropping colour, UV, light and normal; the fresh PoseStack means
     * each call starts from an identity pose, so the results of repeated calls can be compared
     * entry by entry.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static List<Vector3f> positions(PatchedLivingEntityRenderer r, LivingEntityPatch<?> p, String typeName) {
        List<Vector3f> out = new ArrayList<>();
        r.render(p.getOriginal(), p, null, t -> (x, y, z, c, u, v, o, l, nx, ny, nz) -> {
            if (t.name().equals(typeName)) out.add(new Vector3f(x, y, z));
        }, new PoseStack(), 0, 1.0F);
        return out;
    }

    // patches, armatures, idle animation, body meshes (baked ones with their hats and pads) and hat layers
    @Test
    void twelveTypesPatchedAndDrawn() throws Exception {
        StandInLauncher host = start();
        Class<?> v = BipedIdleVindicatorPatch.class, b = BipedIdleEvokerPatch.class, e = EvokerPatch.class;
        // Each row holds the entity type, the patch class and the vertex count of the first draw.
        // One extra cube adds 36 drawn vertices (24 corners at the 3/2 drawn-to-mesh ratio), so
        // 324 = 288 + 36 and 360 = 288 + 72; 252 is the skeleton.
        Object[][] cases = {{BASHER_ENTITY_TYPE, v, 288}, {MARAUDER_ENTITY_TYPE, v, 288}, {PROVOKER_ENTITY_TYPE, b, 288}, {ARCHIVIST_ENTITY_TYPE, e, 288},
            {NECROMANCER_ENTITY_TYPE, b, 288}, {SORCERER_ENTITY_TYPE, e, 324}, {FIRECALLER_ENTITY_TYPE, b, 288}, {ALCHEMIST_ENTITY_TYPE, v, 324},
            {INQUISITOR_ENTITY_TYPE, v, 360}, {INVOKER_ENTITY_TYPE, e, 288}, {SURRENDERED_ENTITY_TYPE, SkeletonPatch.class, 252}, {EntityType.ILLUSIONER, e, 288}};
        for (Object[] c : cases) {
            // Illager Invasion's types are Holders unwrapped with value(); the vanilla illusioner
            // is already an EntityType and passes through.
            EntityType<?> type = (EntityType<?>) (c[0] instanceof Holder<?> h ? h.value() : c[0]);
            LivingEntityPatch<?> patch = host.spawn(type);
            assertEquals(c[1], patch.getClass());
            assertEquals(type == SURRENDERED_ENTITY_TYPE.value() ? "epicfight:armature/skeleton" : "epicfight:armature/biped", Armatures.getArmatureName(type));
            if (patch instanceof BipedIdleVindicatorPatch || patch instanceof BipedIdleEvokerPatch) {
                assertSame(Animations.BIPED_IDLE, patch.getAnimator().getLivingAnimation(LivingMotions.IDLE));
            }
            assertEquals(c[2], host.render(patch).get(0).vertices(), type.toString());
        }
        // The firecaller and invoker also hold a baked mesh yet draw 288 vertices, so a baked mesh
        // need not add cubes.
        for (var holder : List.of(SORCERER_ENTITY_TYPE, FIRECALLER_ENTITY_TYPE, ALCHEMIST_ENTITY_TYPE, INQUISITOR_ENTITY_TYPE, INVOKER_ENTITY_TYPE))
            assertInstanceOf(BakedMeshAccessor.class, ((PatchedLivingEntityRenderer<?, ?, ?, ?, ?>) host.renderer(holder.value())).getDefaultMesh());
        // The order is checked too: body, then the book in the solid type on the enchanting table
        // book texture, then a 24-vertex hat layer on the archivist's own texture.
        assertEquals(List.of("entity_cutout_no_cull illagerinvasion:textures/entity/archivist.png 288", "entity_solid minecraft:entity/enchanting_table_book 168",
                "entity_cutout_no_cull illagerinvasion:textures/entity/archivist.png 24"), draws(host.render(host.spawn(ARCHIVIST_ENTITY_TYPE.value()))));
        assertEquals(List.of("entity_cutout_no_cull minecraft:textures/entity/illusioner.png 288", "entity_cutout_no_cull minecraft:textures/entity/illager/illusioner.png 24"),
                draws(host.render(host.spawn(EntityType.ILLUSIONER))));
    }

    /**
     * Renders a fresh mob holding an iron sword with the given aggression and, if casting, the
     * FANGS spell, and answers "t" when any draw's render type text names iron_sword, "f"
     * otherwise; casting needs a SpellcasterIllager or the cast throws.
     */
    static String itemDrawn(StandInLauncher host, EntityType<?> type, boolean aggressive, boolean casting) {
        LivingEntityPatch<?> patch = host.spawn(type);
        Mob mob = (Mob) patch.getOriginal();
        mob.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
        mob.setAggressive(aggressive);
        if (casting) ((SpellcasterIllager) mob).setIsCastingSpell(SpellcasterIllager.IllagerSpell.FANGS);
        return host.render(patch).stream().anyMatch(d -> d.renderType().toString().contains("iron_sword")) ? "t" : "f";
    }

    // held items per type when idle / aggressive / casting
    @Test
    void heldItemsGatedOnAggressionOrCasting() throws Exception {
        StandInLauncher host = start();
        // The basher is no spellcaster, so it runs only idle and aggressive. In the map below the
        // letters are idle, aggressive, casting: the archivist and necromancer show the sword only
        // while casting, while the provoker and illusioner show it from aggression on.
        assertEquals("ft", itemDrawn(host, BASHER_ENTITY_TYPE.value(), false, false) + itemDrawn(host, BASHER_ENTITY_TYPE.value(), true, false));
        Map<EntityType<?>, String> expected = Map.of(ARCHIVIST_ENTITY_TYPE.value(), "fft", PROVOKER_ENTITY_TYPE.value(), "ftt",
                EntityType.ILLUSIONER, "ftt", NECROMANCER_ENTITY_TYPE.value(), "fft");
        expected.forEach((type, e) -> assertEquals(e, itemDrawn(host, type, false, false) + itemDrawn(host, type, true, false)
                + itemDrawn(host, type, false, true), type.toString()));
    }

    // the archivist's book opens while casting; the necromancer's shield shows only while powered
    @Test
    void bookAndShieldFollowState() throws Exception {
        StandInLauncher host = start();
        LivingEntityPatch<?> archivist = host.spawn(ARCHIVIST_ENTITY_TYPE.value());
        PatchedLivingEntityRenderer<?, ?, ?, ?, ?> renderer = (PatchedLivingEntityRenderer<?, ?, ?, ?, ?>) host.renderer(ARCHIVIST_ENTITY_TYPE.value());
        // After the SUMMON_VEX cast the book must keep its vertex count but move, so it is reposed
        // rather than swapped for another mesh.
        List<Vector3f> shut = positions(renderer, archivist, "entity_solid");
        ((SpellcasterIllager) archivist.getOriginal()).setIsCastingSpell(SpellcasterIllager.IllagerSpell.SUMMON_VEX);
        List<Vector3f> open = positions(renderer, archivist, "entity_solid");
        assertEquals(shut.size(), open.size());
        assertNotEquals(shut, open);

        LivingEntityPatch<?> necromancer = host.spawn(NECROMANCER_ENTITY_TYPE.value());
        // Unpowered, only the body is drawn. Powering adds a second draw whose render type text is
        // energy_swirl with any bracketed parameters, on the armor texture, with the body's 288
        // vertices.
        assertEquals(1, host.render(necromancer).size());
        ((Necromancer) necromancer.getOriginal()).setPowered(true);
        List<StandInLauncher.Draw> powered = host.render(necromancer);
        assertEquals(2, powered.size());
        assertTrue(draws(powered).get(1).matches("energy_swirl\\[.*] illagerinvasion:textures/entity/necromancer_armor1.png 288"));
    }

    // the surrendered: the plain skeleton frame shrunk to 0.85 and lowered
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void surrenderedLoweredAndShrunk() throws Exception {
        StandInLauncher host = start();
        EntityType<?> type = SURRENDERED_ENTITY_TYPE.value();
        LivingEntityPatch<?> patch = host.spawn(type);
        List<Vector3f> drawn = positions((PatchedLivingEntityRenderer) host.renderer(type), patch, "entity_cutout_no_cull");
        // The reference is Epic Fight's skeleton mesh on a plain PHumanoidRenderer, drawn with the
        // same patch and render type.
        List<Vector3f> plain = positions(new PHumanoidRenderer(Meshes.SKELETON, null, type), patch, "entity_cutout_no_cull");
        assertEquals(List.of(252, 252), List.of(drawn.size(), plain.size()));
        // Each plain vertex, scaled by 0.85 and lowered by 0.35, must be within 1e-5 of the drawn
        // one, e.g. a plain y of 1.0 is expected at 0.5; mul and add change the plain vector in
        // place.
        for (int i = 0; i < plain.size(); i++) assertEquals(0.0F, plain.get(i).mul(0.85F).add(0.0F, -0.35F, 0.0F).distance(drawn.get(i)), 1.0E-5F);
    }
}
