// Stand-in for NeoForge's loader and Minecraft's client: the host part that loads a mod, fires the
// loading events in the game's order, then spawns one mob per patched type and renders one frame of it.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

import yesman.epicfight.api.client.event.EpicFightClientEventHooks;
import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.api.event.EpicFightEventHooks;
import yesman.epicfight.api.event.types.registry.EntityPatchRegistryEvent;
import yesman.epicfight.client.renderer.patched.entity.PatchedEntityRenderer;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public final class StandInLauncher {
    /** Where the loader finds each target mod's @Mod class; an id not listed here loads no code. */
    private static final Map<String, String> MOD_CLASSES = Map.of(
            "guardvillagers", "tallestegg.guardvillagers.GuardVillagers",
            "variantsandventures", "com.faboslav.variantsandventures.common.VariantsAndVentures",
            "eternalnether", "fuzs.eternalnether.EternalNether",
            "illagerinvasion", "fuzs.illagerinvasion.IllagerInvasion",
            "takesapillage", "com.izofar.takesapillage.ItTakesPillage",
            "quark", "org.violetmoon.quark.base.Quark",
            "supplementaries", "net.mehvahdjukaar.supplementaries.Supplementaries");
    /** Full sky and block light, as a mob standing in daylight. */
    public static final int FULL_BRIGHT = 15728880;

    public final Dist dist;
    public final Map<EntityType<? extends LivingEntity>, Map<Holder<Attribute>, Double>> attributes = new LinkedHashMap<>();
    public final EntityPatchRegistryEvent patches = new EntityPatchRegistryEvent();
    /** Null on a dedicated server, where no renderer exists. */
    public RegisterPatchedRenderersEvent.AddEntity renderers;
    public final Level level;
    private final List<IEventBus> modBuses = new ArrayList<>();
    private final Map<EntityType<?>, PatchedEntityRenderer<?, ?, ?, ?>> builtRenderers = new HashMap<>();

    private StandInLauncher(Dist dist) {
        this.dist = dist;
        this.level = new Level(dist == Dist.CLIENT);
    }

    /** One recorded draw: the buffer asked for and the vertices written into it. */
    public record Draw(RenderType renderType, int vertices) {}

    /**
     * Loads the given mods and the named @Mod class on a fresh game, and fires every loading event
     * up to the patched renderers, as the game does at start.
     */
    public static StandInLauncher start(String modClassName, Dist dist, Collection<String> loadedModIds) throws Exception {
        // start can run many times in one process, so it first clears the static listeners and
        // armatures an earlier run left behind; the real game loads mods only once per launch.
        FMLEnvironment.dist = dist;
        EpicFightEventHooks.Registry.ENTITY_PATCH.clearListeners();
        EpicFightClientEventHooks.Registry.ADD_PATCHED_ENTITY.clearListeners();
        Armatures.clearEntityTypeArmatures();

        String modId = readModId();
        Set<String> loaded = new LinkedHashSet<>(loadedModIds);
        loaded.addAll(List.of("minecraft", "neoforge", "epicfight", modId));
        new ModList(loaded);

        StandInLauncher host = new StandInLauncher(dist);
        for (String id : loadedModIds) {
            // Ids with no entry here are only reported as loaded by ModList and run no code,
            // whereas FML constructs every loaded mod's @Mod class.
            if (MOD_CLASSES.containsKey(id)) host.construct(Class.forName(MOD_CLASSES.get(id)), id);
        }
        host.construct(Class.forName(modClassName), modId);

        host.postToMods(new EntityAttributeModificationEvent(host.attributes));
        EpicFightEventHooks.Registry.ENTITY_PATCH.post(host.patches);
        Queue<Runnable> work = new ArrayDeque<>();
        host.postToMods(new FMLCommonSetupEvent(work));
        runAll(work);

        if (dist == Dist.CLIENT) {
            Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>(LayerDefinitions.createRoots());
            host.postToMods(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
            new Minecraft(new EntityModelSet(layers));
            host.postToMods(new FMLClientSetupEvent(work));
            runAll(work);
            host.renderers = new RegisterPatchedRenderersEvent.AddEntity(
                    new EntityRendererProvider.Context(Minecraft.getInstance().getEntityModels()));
            EpicFightClientEventHooks.Registry.ADD_PATCHED_ENTITY.post(host.renderers);
        }
        return host;
    }

    /** Constructs a mod's @Mod class with its own mod bus, as FML does; the annotation must name the mod id. */
    private void construct(Class<?> modClass, String modId) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null || !mod.value().equals(modId)) {
            throw new IllegalStateException(modClass.getName() + " is not the @Mod class of " + modId);
        }
        IEventBus bus = BusBuilder.builder().build();
        this.modBuses.add(bus);
        // Only a public constructor that takes just the mod bus is accepted; FML also lets a mod
        // constructor take its ModContainer or the Dist, in any combination.
        modClass.getConstructor(IEventBus.class).newInstance(bus);
    }

    private void postToMods(Event event) {
        this.modBuses.forEach(bus -> bus.post(event));
    }

    private static void runAll(Queue<Runnable> work) {
        while (!work.isEmpty()) work.poll().run();
    }

    private static String readModId() throws IOException {
        try (InputStream in = StandInLauncher.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            if (in == null) throw new IllegalStateException("no META-INF/neoforge.mods.toml on the classpath");
            // The first modId in the file is found by pattern matching rather than by parsing the
            // TOML, so a file that lists several mods yields only the first.
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("neoforge.mods.toml names no modId");
            return m.group(1);
        }
    }

    /** Spawns one mob of the type and lets its patch, made by the registered factory, join the level. */
    public LivingEntityPatch<?> spawn(EntityType<?> type) {
        Function<Entity, EntityPatch<?>> factory = this.patches.getTypeEntry().get(type);
        if (factory == null) throw new IllegalArgumentException("no patch registered for " + BuiltInRegistries.ENTITY_TYPE.getKey(type));
        Entity entity = type.create(this.level);
        LivingEntityPatch<?> patch = (LivingEntityPatch<?>) factory.apply(entity);
        patch.onJoinWorld();
        return patch;
    }

    /** The type's patched renderer, built once from the registered factory, as the game keeps one per type. */
    public PatchedEntityRenderer<?, ?, ?, ?> renderer(EntityType<?> type) {
        return this.builtRenderers.computeIfAbsent(type, t -> this.renderers.getRendererEntry().get(t).apply(t));
    }

    /** Renders one frame of the patched mob into a buffer source that records each buffer asked for. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List<Draw> render(LivingEntityPatch<?> patch) {
        List<Draw> draws = new ArrayList<>();
        MultiBufferSource buffers = renderType -> {
            int index = draws.size();
            draws.add(new Draw(renderType, 0));
            // Each vertex written only adds one to its draw's count, and nothing is drawn, unlike
            // the game's buffers.
            return (VertexConsumer) (x, y, z, color, u, v, overlay, light, nx, ny, nz) ->
                    draws.set(index, new Draw(renderType, draws.get(index).vertices() + 1));
        };
        PatchedEntityRenderer renderer = this.renderer(patch.getOriginal().getType());
        // The vanilla renderer argument is null here, where the game passes the mob's own
        // renderer.
        renderer.render(patch.getOriginal(), patch, null, buffers, new PoseStack(), FULL_BRIGHT, 1.0F);
        return draws;
    }

    /** Arguments: the @Mod class name, client or server, then the loaded mod ids. */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: StandInLauncher <@Mod class> <client|server> [mod id...]");
            System.exit(2);
        }
        Dist dist = switch (args[1]) {
            case "client" -> Dist.CLIENT;
            case "server" -> Dist.DEDICATED_SERVER;
            default -> throw new IllegalArgumentException("dist must be client or server: " + args[1]);
        };
        StandInLauncher host = start(args[0], dist, Arrays.asList(args).subList(2, args.length));
        for (EntityType<?> type : host.patches.getTypeEntry().keySet()) {
            LivingEntityPatch<?> patch = host.spawn(type);
            System.out.println("== " + BuiltInRegistries.ENTITY_TYPE.getKey(type));
            List<String> names = new ArrayList<>();
            host.attributes.getOrDefault(type, Map.of()).keySet().forEach(a -> names.add(a.value().getDescriptionId()));
            System.out.println("  attributes: " + String.join(", ", names));
            System.out.println("  patch: " + patch.getClass().getName() + " (faction " + patch.getFaction() + ")");
            System.out.println("  armature: " + Armatures.getArmatureName(type));
            if (dist != Dist.CLIENT) continue;
            System.out.println("  renderer: " + host.renderer(type).getClass().getName());
            for (Draw draw : host.render(patch)) {
                System.out.println("  draw: " + draw.renderType().name() + " "
                        + draw.renderType().texture().map(Object::toString).orElse("-") + " " + draw.vertices() + " vertices");
            }
        }
    }
}
