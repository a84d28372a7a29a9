/*
 * Hooks the Guard Villagers guard entity into Epic Fight by giving it humanoid attributes, a
 * GuardPatch entity patch, the biped armature and, on the client, the PGuardRenderer. Each of the
 * four registration hooks fetches the entity type through guardType and returns early when it is
 * null, so a missing type leaves that hook with no effect instead of registering against null.
 * requiredModId reports the id of the mod this module depends on.
 */
package com.priderix.epicfightcompat.compat.guardvillagers;

import com.priderix.epicfightcompat.EpicFightCompat;
import com.priderix.epicfightcompat.compat.CompatModule;
import com.priderix.epicfightcompat.compat.EpicFightAttributeHelper;
import com.priderix.epicfightcompat.compat.guardvillagers.client.PGuardRenderer;
import com.priderix.epicfightcompat.compat.guardvillagers.patch.GuardPatch;

import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

import tallestegg.guardvillagers.GuardEntityType;
import tallestegg.guardvillagers.common.entities.Guard;

import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.api.event.types.registry.EntityPatchRegistryEvent;
import yesman.epicfight.gameasset.Armatures;

/**
 * Guard Villagers compat module.
 *
 * <p>Registers:
 * <ul>
 *   <li>Attributes for {@code GuardEntityType.GUARD}</li>
 *   <li>{@link GuardPatch} as the entity patch</li>
 *   <li>{@link PGuardRenderer} as the client-side patched renderer</li>
 * </ul>
 */
public final class GuardVillagersModule implements CompatModule {

    private static final String MOD_ID = "guardvillagers";

    @Override
    public String requiredModId() {
        return MOD_ID;
    }

    @Override
    public void registerAttributes(EntityAttributeModificationEvent event) {
        // A null type leaves the event untouched; otherwise the shared helper applies its humanoid
        // attribute set to guards.
        EntityType<Guard> type = guardType();
        if (type == null) return;
        EpicFightAttributeHelper.humanoid(type, event);
    }

    @Override
    public void registerEntityPatches(EntityPatchRegistryEvent event) {
        EntityType<Guard> type = guardType();
        if (type == null) return;

        // The constructor reference is the factory Epic Fight keeps for this entity type when it
        // needs a patch.
        event.registerEntityPatch(type, GuardPatch::new);
    }

    @Override
    public void registerArmatures() {
        EntityType<Guard> type = guardType();
        if (type == null) return;
        // Guards reuse the biped armature, which matches the humanoid-baked meshes that
        // PGuardRenderer and its armor layer build.
        Armatures.registerEntityTypeArmature(type, Armatures.BIPED);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void registerPatchedRenderers(RegisterPatchedRenderersEvent.AddEntity event) {
        EntityType<Guard> type = guardType();
        if (type == null) return;
        // The factory lambda captures the event so each renderer it builds gets the event's
        // renderer context along with the entity type.
        event.<Guard, GuardPatch, PGuardRenderer>addPatchedEntityRenderer(
                type, entityType -> new PGuardRenderer(event.getContext(), entityType));
    }

    /**
     * The registry holder is read on every call, so each hook that finds the type null logs its
     * own warning.
     */
    private static EntityType<Guard> guardType() {
        EntityType<Guard> type = GuardEntityType.GUARD.get();
        if (type == null) {
            EpicFightCompat.LOGGER.warn("Guard Villagers entity type missing despite mod being loaded; skipping patch hookup");
        }
        return type;
    }
}
