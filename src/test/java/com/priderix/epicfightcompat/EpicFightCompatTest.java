/*
 * Boots EpicFightCompat through StandInLauncher with a chosen side and mod list, then checks what
 * its hooks put into the launcher's attribute, patch and renderer maps and into Epic Fight's
 * armature table. Each test calls start first, since the registry lookups made afterwards, such as
 * the guard and clay golem types and the active module list, come from that launch. Renderer
 * checks run only on the client side, while the server test posts the client renderer event by
 * hand to show that no listener answers it. The fan-out test drives CompatRegistry.forEachActive
 * directly and captures System.err to read its failure log.
 */
package com.priderix.epicfightcompat;

import static org.junit.jupiter.api.Assertions.*;
import static yesman.epicfight.world.entity.ai.attribute.EpicFightAttributes.*;

import com.priderix.epicfightcompat.compat.CompatRegistry;
import com.priderix.epicfightcompat.compat.eternalnether.client.PWexRenderer;
import com.priderix.epicfightcompat.compat.guardvillagers.client.PGuardRenderer;
import com.priderix.epicfightcompat.compat.guardvillagers.patch.GuardPatch;
import com.priderix.epicfightcompat.compat.ittakesapillage.client.PClayGolemRenderer;
import com.priderix.epicfightcompat.compat.variantsandventures.client.PMurkRenderer;
import com.faboslav.variantsandventures.common.init.VariantsAndVenturesEntityTypes;
import fuzs.eternalnether.init.ModEntityTypes;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.*;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;
import tallestegg.guardvillagers.GuardEntityType;
import yesman.epicfight.api.client.event.EpicFightClientEventHooks;
import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.capabilities.entitypatch.mob.VexPatch;

class EpicFightCompatTest {
    /**
     * The four mods whose modules add types; tests that need every patched type launch with all of
     * them.
     */
    private static final List<String> MODS = List.of("guardvillagers", "variantsandventures", "eternalnether", "takesapillage");

    private static StandInLauncher start(Dist dist, List<String> mods) throws Exception {
        return StandInLauncher.start(EpicFightCompat.class.getName(), dist, mods);
    }

    /**
     * Looked up by id, so it is only meaningful after a launch that includes takesapillage.
     */
    private static EntityType<?> clayGolem() {
        return BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("takesapillage", "clay_golem"));
    }

    @Test // on the client the attribute, patch, common-setup and renderer hooks all run
    void clientRunsEveryHook() throws Exception {
        StandInLauncher host = start(Dist.CLIENT, List.of("guardvillagers"));
        EntityType<?> guard = GuardEntityType.GUARD.get();
        // One launch with only guardvillagers is enough to see all four hooks: attributes, patch
        // factory, armature name and renderer factory each get an entry for the guard.
        assertTrue(host.attributes.containsKey(guard));
        assertTrue(host.patches.getTypeEntry().containsKey(guard));
        assertEquals("epicfight:armature/biped", Armatures.getArmatureName(guard));
        assertTrue(host.renderers.getRendererEntry().containsKey(guard));
    }

    @Test // the server runs the common hooks but no client hook, even when the renderer event is fired by hand
    void serverRunsNoClientHook() throws Exception {
        StandInLauncher host = start(Dist.DEDICATED_SERVER, List.of("guardvillagers"));
        EntityType<?> guard = GuardEntityType.GUARD.get();
        assertTrue(host.attributes.containsKey(guard));
        assertTrue(host.patches.getTypeEntry().containsKey(guard));
        assertEquals("epicfight:armature/biped", Armatures.getArmatureName(guard));
        // A context over an empty model set is enough here, since the event is only expected to
        // stay unanswered.
        var event = new RegisterPatchedRenderersEvent.AddEntity(new EntityRendererProvider.Context(new EntityModelSet(Map.of())));
        EpicFightClientEventHooks.Registry.ADD_PATCHED_ENTITY.post(event);
        // Empty because no client listener was registered on the server, not because the guard
        // lacks a renderer; on the client it gets one.
        assertTrue(event.getRendererEntry().isEmpty());
    }

    @Test // only loaded modules run, in list order; an Exception is logged and the rest still run; an Error propagates
    void fanOutSkipsAbsentModsAndSurvivesAFailure() throws Exception {
        // The ids are given as quark, simplyswords, guardvillagers, and the expected run order
        // below differs, so forEachActive follows its own module order rather than this list.
        start(Dist.DEDICATED_SERVER, List.of("quark", "simplyswords", "guardvillagers"));
        List<String> ran = new ArrayList<>();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // System.err is redirected with autoflush so the failure message can be read back; the
        // finally restores it even if forEachActive throws.
        System.setErr(new PrintStream(log, true));
        try {
            CompatRegistry.forEachActive(m -> {
                ran.add(m.requiredModId());
                // An Exception from one module; the modules after it must still run.
                if (m.requiredModId().equals("simplyswords")) throw new IllegalStateException("boom");
            });
        } finally {
            System.setErr(err);
        }
        // quark comes after the failed simplyswords module, which shows that the loop went on past
        // the exception.
        assertEquals(List.of("guardvillagers", "simplyswords", "quark"), ran);
        assertTrue(log.toString().contains("Compat module 'simplyswords' failed"), log.toString());
        // An Error is not caught the way an Exception is: it escapes forEachActive to the caller.
        assertThrows(NoClassDefFoundError.class, () -> CompatRegistry.forEachActive(m -> { throw new NoClassDefFoundError(); }));
    }

    @Test // humanoid types get the off-hand attributes on top of the common set; wex and clay golem only the common set
    void humanoidAndCommonAttributeSets() throws Exception {
        StandInLauncher host = start(Dist.DEDICATED_SERVER, MODS);
        // Five common attributes, and the humanoid set adds four off-hand ones for nine in all;
        // comparing keySets means no extra attribute may be present.
        Set<Holder<Attribute>> common = Set.of(WEIGHT, STUN_ARMOR, IMPACT, ARMOR_NEGATION, MAX_STRIKES);
        Set<Holder<Attribute>> humanoid = new HashSet<>(common);
        humanoid.addAll(List.of(OFFHAND_ATTACK_SPEED, OFFHAND_MAX_STRIKES, OFFHAND_IMPACT, OFFHAND_ARMOR_NEGATION));
        assertEquals(humanoid, host.attributes.get(GuardEntityType.GUARD.get()).keySet());
        assertEquals(common, host.attributes.get(ModEntityTypes.WEX.value()).keySet());
        assertEquals(common, host.attributes.get(clayGolem()).keySet());
    }

    @Test // a spawned mob gets its patch, also through Eternal Nether's direct type-entry put
    void spawnedMobsGetTheirPatch() throws Exception {
        StandInLauncher host = start(Dist.DEDICATED_SERVER, MODS);
        assertInstanceOf(GuardPatch.class, host.spawn(GuardEntityType.GUARD.get()));
        assertInstanceOf(VexPatch.class, host.spawn(ModEntityTypes.WEX.value()));
    }

    @Test // armature per type, bound only when common setup's queued work runs
    void armaturesBoundByQueuedWork() throws Exception {
        start(Dist.DEDICATED_SERVER, MODS);
        EntityType<?> guard = GuardEntityType.GUARD.get();
        Map<EntityType<?>, String> expected = Map.of(guard, "biped", VariantsAndVenturesEntityTypes.MURK.get(), "skeleton",
                ModEntityTypes.WARPED_ENDERMAN.value(), "enderman", ModEntityTypes.PIGLIN_PRISONER.value(), "piglin", clayGolem(), "iron_golem");
        expected.forEach((type, name) -> assertEquals("epicfight:armature/" + name, Armatures.getArmatureName(type)));

        // Clears the table the launch filled and constructs the mod again on a fresh bus, so only
        // the events posted here can bind armatures.
        Armatures.clearEntityTypeArmatures();
        IEventBus bus = BusBuilder.builder().build();
        new EpicFightCompat(bus);
        Queue<Runnable> work = new ArrayDeque<>();
        // Posting common setup only fills the queue; until that work runs, the guard has no
        // armature and the lookup throws.
        bus.post(new FMLCommonSetupEvent(work));
        assertThrows(IllegalStateException.class, () -> Armatures.getArmatureFor(guard));
        work.forEach(Runnable::run);
        assertEquals("epicfight:armature/biped", Armatures.getArmatureName(guard));
    }

    @Test // every patched type has a renderer factory that builds the module's renderer from the event's context
    void rendererFactoryPerType() throws Exception {
        StandInLauncher host = start(Dist.CLIENT, MODS);
        EntityType<?> guard = GuardEntityType.GUARD.get();
        // Every type given a patch also gets a renderer factory, and no other type does.
        assertEquals(host.patches.getTypeEntry().keySet(), host.renderers.getRendererEntry().keySet());
        Map<EntityType<?>, Class<?>> expected = Map.of(guard, PGuardRenderer.class, VariantsAndVenturesEntityTypes.MURK.get(), PMurkRenderer.class,
                ModEntityTypes.WEX.value(), PWexRenderer.class, clayGolem(), PClayGolemRenderer.class);
        expected.forEach((type, renderer) -> assertInstanceOf(renderer, host.renderer(type)));

        // Factories from an event whose model set is empty throw when applied, so each renderer is
        // built from the context at apply time, not at registration.
        var bare = new RegisterPatchedRenderersEvent.AddEntity(new EntityRendererProvider.Context(new EntityModelSet(Map.of())));
        EpicFightClientEventHooks.Registry.ADD_PATCHED_ENTITY.post(bare);
        assertThrows(IllegalArgumentException.class, () -> bare.getRendererEntry().get(guard).apply(guard));
    }

    @Test // each id-only module loaded alone is active and adds no attribute, patch or renderer
    void idOnlyModulesAddNothing() throws Exception {
        // Ten modules that only declare a mod id, each launched alone on the client so that
        // renderer hooks would also run.
        for (String id : List.of("irons_spellbooks", "simplyswords", "simplymore", "mowziesmobs", "darkerdepths",
                "block_factorys_bosses", "rearm", "farmersdelight", "hearthandharvest", "mutantmonsters")) {
            StandInLauncher host = start(Dist.CLIENT, List.of(id));
            List<String> active = new ArrayList<>();
            CompatRegistry.forEachActive(m -> active.add(m.requiredModId()));
            // Exactly one active module, the one launched, and all three registries stay empty.
            assertEquals(List.of(id), active);
            assertTrue(host.attributes.isEmpty() && host.patches.getTypeEntry().isEmpty()
                    && host.renderers.getRendererEntry().isEmpty(), id);
        }
    }
}
