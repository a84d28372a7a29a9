/*
 * Connects the Supplementaries Plunderer to Epic Fight through the CompatModule hooks. Each hook
 * reads the entity type from ModEntities.PLUNDERER again instead of keeping it in a field. The
 * same type gets humanoid attributes, a BipedIdleVindicatorPatch and the shared biped armature. On
 * the client it also gets a PPlundererRenderer, which bakes a humanoid mesh for that biped
 * skeleton.
 */
package com.priderix.epicfightcompat.compat.supplementaries;

import com.priderix.epicfightcompat.compat.BipedIdleVindicatorPatch;
import com.priderix.epicfightcompat.compat.CompatModule;
import com.priderix.epicfightcompat.compat.EpicFightAttributeHelper;
import com.priderix.epicfightcompat.compat.supplementaries.client.PPlundererRenderer;

import net.mehvahdjukaar.supplementaries.common.entities.PlundererEntity;
import net.mehvahdjukaar.supplementaries.reg.ModEntities;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.api.event.types.registry.EntityPatchRegistryEvent;
import yesman.epicfight.gameasset.Armatures;

/**
 * Compat for Supplementaries. Registers attributes, the Epic Fight patch, the biped armature and
 * the patched renderer for the Plunderer.
 */
public final class SupplementariesModule implements CompatModule {

    private static final String MOD_ID = "supplementaries";

    @Override
    public String requiredModId() {
        return MOD_ID;
    }

    @Override
    public void registerAttributes(EntityAttributeModificationEvent event) {
        var plunderer = ModEntities.PLUNDERER.get();
        EpicFightAttributeHelper.humanoid(plunderer, event);
    }

    @Override
    public void registerEntityPatches(EntityPatchRegistryEvent event) {
        EntityType<PlundererEntity> plunderer = ModEntities.PLUNDERER.get();
        // The patch is passed as a constructor reference, which Epic Fight calls when it builds
        // the patch.
        event.registerEntityPatch(plunderer, BipedIdleVindicatorPatch::new);
    }

    @Override
    public void registerArmatures() {
        // Binds the Plunderer to Epic Fight's shared biped armature, so it uses the same joint set
        // as other biped mobs.
        Armatures.registerEntityTypeArmature(ModEntities.PLUNDERER.get(), Armatures.BIPED);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void registerPatchedRenderers(RegisterPatchedRenderersEvent.AddEntity event) {
        // The lambda captures the event and reads its renderer context only when the factory runs.
        var plunderer = ModEntities.PLUNDERER.get();
        // The factory receives the type as EntityType<?>; PPlundererRenderer takes it as is.
        event.addPatchedEntityRenderer(plunderer, type -> new PPlundererRenderer(event.getContext(), type));
    }
}
