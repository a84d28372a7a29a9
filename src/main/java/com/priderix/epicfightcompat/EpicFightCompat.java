/*
 * Mod entry point that connects loader and Epic Fight registration events to the compat modules.
 * The constructor subscribes three handlers on both sides and two more only on the physical
 * client. Each non-empty handler forwards its event to CompatRegistry.forEachActive, so only
 * modules whose target mod is loaded act on it. Armature registration is wrapped in enqueueWork so
 * it runs on the main thread after the parallel setup phase.
 */
package com.priderix.epicfightcompat;

import com.mojang.logging.LogUtils;
import com.priderix.epicfightcompat.compat.CompatModule;
import com.priderix.epicfightcompat.compat.CompatRegistry;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

import org.slf4j.Logger;

import yesman.epicfight.api.client.event.EpicFightClientEventHooks;
import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.api.event.EpicFightEventHooks;
import yesman.epicfight.api.event.types.registry.EntityPatchRegistryEvent;

@Mod(EpicFightCompat.MOD_ID)
public class EpicFightCompat {
    public static final String MOD_ID = "epicfightcompat";
    public static final Logger LOGGER = LogUtils.getLogger();

    public EpicFightCompat(IEventBus modEventBus) {
        LOGGER.info("Epic Fight Compat initializing");

        modEventBus.addListener(this::onAttributeModification);
        modEventBus.addListener(this::onCommonSetup);
        // This handler goes on Epic Fight's own hook bus, which is separate from the mod event bus
        // used above.
        EpicFightEventHooks.Registry.ENTITY_PATCH.registerEvent(this::onEntityPatchRegistry);

        // Renderer hooks are subscribed only on the physical client, since they reference
        // client-only types.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(this::onClientSetup);
            EpicFightClientEventHooks.Registry.ADD_PATCHED_ENTITY.registerEvent(this::onClientAddPatchedEntity);
        }
    }

    private void onAttributeModification(EntityAttributeModificationEvent event) {
        CompatRegistry.forEachActive(m -> m.registerAttributes(event));
    }

    private void onEntityPatchRegistry(EntityPatchRegistryEvent event) {
        CompatRegistry.forEachActive(m -> m.registerEntityPatches(event));
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        // Each module's registerArmatures runs inside the queued task, so the per-module error
        // handling in forEachActive still applies there.
        event.enqueueWork(() -> CompatRegistry.forEachActive(CompatModule::registerArmatures));
    }

    private void onClientSetup(FMLClientSetupEvent event) {}

    private void onClientAddPatchedEntity(RegisterPatchedRenderersEvent.AddEntity event) {
        CompatRegistry.forEachActive(m -> m.registerPatchedRenderers(event));
    }
}
