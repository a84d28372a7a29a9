/*
 * Hooks four Variants & Ventures mobs into Epic Fight, reading each type from
 * VariantsAndVenturesEntityTypes inside every hook. The attribute, patch and armature hooks pass
 * each type through the type helper. For a null type, that helper logs a warning and returns null,
 * so that mob is skipped while the others still register. The renderer hook reads the types
 * directly and skips a null one without logging. A missing type therefore produces warnings from
 * the first three hooks but none from the client renderer hook.
 */
package com.priderix.epicfightcompat.compat.variantsandventures;

import com.faboslav.variantsandventures.common.entity.mob.GelidEntity;
import com.faboslav.variantsandventures.common.entity.mob.MurkEntity;
import com.faboslav.variantsandventures.common.entity.mob.ThicketEntity;
import com.faboslav.variantsandventures.common.entity.mob.VerdantEntity;
import com.faboslav.variantsandventures.common.init.VariantsAndVenturesEntityTypes;
import com.priderix.epicfightcompat.EpicFightCompat;
import com.priderix.epicfightcompat.compat.CompatModule;
import com.priderix.epicfightcompat.compat.EpicFightAttributeHelper;
import com.priderix.epicfightcompat.compat.variantsandventures.client.PGelidRenderer;
import com.priderix.epicfightcompat.compat.variantsandventures.client.PMurkRenderer;
import com.priderix.epicfightcompat.compat.variantsandventures.client.PThicketRenderer;
import com.priderix.epicfightcompat.compat.variantsandventures.client.PVerdantRenderer;

import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.api.event.types.registry.EntityPatchRegistryEvent;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.capabilities.entitypatch.mob.SkeletonPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.ZombiePatch;

/**
 * Compat for Variants & Ventures. Registers four of its mobs:
 *
 * <ul>
 *   <li>{@link GelidEntity gelid} / {@link ThicketEntity thicket} — biped armature, patched with
 *       {@link ZombiePatch}.</li>
 *   <li>{@link MurkEntity murk} / {@link VerdantEntity verdant} — skeleton armature, patched with
 *       {@link SkeletonPatch}.</li>
 * </ul>
 */
public final class VariantsAndVenturesModule implements CompatModule {

    private static final String MOD_ID = "variantsandventures";

    @Override
    public String requiredModId() {
        return MOD_ID;
    }

    @Override
    public void registerAttributes(EntityAttributeModificationEvent event) {
        // Missing entity types are logged and skipped.
        EntityType<GelidEntity> gelid = type(VariantsAndVenturesEntityTypes.GELID.get(), "gelid");
        // All four mobs get the same humanoid attributes, including murk and verdant, which use
        // the skeleton armature below.
        EntityType<ThicketEntity> thicket = type(VariantsAndVenturesEntityTypes.THICKET.get(), "thicket");
        EntityType<MurkEntity> murk = type(VariantsAndVenturesEntityTypes.MURK.get(), "murk");
        EntityType<VerdantEntity> verdant = type(VariantsAndVenturesEntityTypes.VERDANT.get(), "verdant");
        // Each null check stands alone, so one missing type does not stop the others; with thicket
        // null, for example, gelid, murk and verdant still get their attributes.
        if (gelid != null) EpicFightAttributeHelper.humanoid(gelid, event);
        if (thicket != null) EpicFightAttributeHelper.humanoid(thicket, event);
        if (murk != null) EpicFightAttributeHelper.humanoid(murk, event);
        if (verdant != null) EpicFightAttributeHelper.humanoid(verdant, event);
    }

    @Override
    public void registerEntityPatches(EntityPatchRegistryEvent event) {
        // The types are looked up again here rather than shared with registerAttributes, so one
        // missing mob logs a warning once for each hook that runs.
        EntityType<GelidEntity> gelid = type(VariantsAndVenturesEntityTypes.GELID.get(), "gelid");
        EntityType<ThicketEntity> thicket = type(VariantsAndVenturesEntityTypes.THICKET.get(), "thicket");
        EntityType<MurkEntity> murk = type(VariantsAndVenturesEntityTypes.MURK.get(), "murk");
        EntityType<VerdantEntity> verdant = type(VariantsAndVenturesEntityTypes.VERDANT.get(), "verdant");

        // Keep each patch choice in step with the armature chosen for the same mob in
        // registerArmatures.
        if (gelid != null) event.registerEntityPatch(gelid, ZombiePatch::new);
        if (thicket != null) event.registerEntityPatch(thicket, ZombiePatch::new);
        if (murk != null) event.registerEntityPatch(murk, SkeletonPatch::new);
        if (verdant != null) event.registerEntityPatch(verdant, SkeletonPatch::new);
    }

    @Override
    public void registerArmatures() {
        EntityType<GelidEntity> gelid = type(VariantsAndVenturesEntityTypes.GELID.get(), "gelid");
        EntityType<ThicketEntity> thicket = type(VariantsAndVenturesEntityTypes.THICKET.get(), "thicket");
        EntityType<MurkEntity> murk = type(VariantsAndVenturesEntityTypes.MURK.get(), "murk");
        EntityType<VerdantEntity> verdant = type(VariantsAndVenturesEntityTypes.VERDANT.get(), "verdant");

        // Gelid and thicket take the biped armature and murk and verdant the skeleton one,
        // matching the zombie and skeleton patches registered for them.
        if (gelid != null) Armatures.registerEntityTypeArmature(gelid, Armatures.BIPED);
        if (thicket != null) Armatures.registerEntityTypeArmature(thicket, Armatures.BIPED);
        if (murk != null) Armatures.registerEntityTypeArmature(murk, Armatures.SKELETON);
        if (verdant != null) Armatures.registerEntityTypeArmature(verdant, Armatures.SKELETON);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void registerPatchedRenderers(RegisterPatchedRenderersEvent.AddEntity event) {
        // These types are read without the type helper, so a null one is skipped below with no
        // warning.
        EntityType<GelidEntity> gelid = VariantsAndVenturesEntityTypes.GELID.get();
        EntityType<ThicketEntity> thicket = VariantsAndVenturesEntityTypes.THICKET.get();
        EntityType<MurkEntity> murk = VariantsAndVenturesEntityTypes.MURK.get();
        EntityType<VerdantEntity> verdant = VariantsAndVenturesEntityTypes.VERDANT.get();

        // Each factory captures the event, reads its context when called, and builds the renderer
        // for the type it receives.
        if (gelid != null)
            event.addPatchedEntityRenderer(gelid, type -> new PGelidRenderer(event.getContext(), type));
        if (thicket != null)
            event.addPatchedEntityRenderer(thicket, type -> new PThicketRenderer(event.getContext(), type));
        if (murk != null)
            event.addPatchedEntityRenderer(murk, type -> new PMurkRenderer(event.getContext(), type));
        if (verdant != null)
            event.addPatchedEntityRenderer(verdant, type -> new PVerdantRenderer(event.getContext(), type));
    }

    /** Returns {@code value} if non-null, otherwise logs a warning and returns {@code null}. */
    private static <T> T type(T value, String name) {
        // The method is generic so each call returns its own EntityType parameter, which lets
        // callers assign the result to EntityType<GelidEntity> and the like without a cast.
        if (value == null) {
            // The name argument is used only in this message; a null GELID, for example, logs the
            // warning with gelid in it.
            EpicFightCompat.LOGGER.warn("Variants & Ventures entity '{}' missing despite mod being loaded", name);
            return null;
        }
        return value;
    }
}
