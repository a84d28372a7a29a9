/*
 * Wires eleven Illager Invasion entity types plus the vanilla Illusioner into Epic Fight. Each
 * gets humanoid Epic Fight attributes, an entity patch, an armature and, on the client, a patched
 * renderer. The same twelve types appear in all four methods, so adding or removing one means
 * editing every list. Eleven use the biped armature with evoker-style or vindicator-style patches,
 * while the Surrendered pairs a skeleton armature with a skeleton patch and renderer. Each method
 * resolves the mod's types through value() when it runs, so it relies on those holders being bound
 * by then.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion;

import com.priderix.epicfightcompat.compat.BipedIdleEvokerPatch;
import com.priderix.epicfightcompat.compat.BipedIdleVindicatorPatch;
import com.priderix.epicfightcompat.compat.CompatModule;
import com.priderix.epicfightcompat.compat.EpicFightAttributeHelper;
import com.priderix.epicfightcompat.compat.illagerinvasion.client.PAlchemistRenderer;
import com.priderix.epicfightcompat.compat.illagerinvasion.client.PArchivistRenderer;
import com.priderix.epicfightcompat.compat.illagerinvasion.client.PBasherRenderer;
import com.priderix.epicfightcompat.compat.illagerinvasion.client.PFirecallerRenderer;
import com.priderix.epicfightcompat.compat.illagerinvasion.client.PIllusionerRenderer;
import com.priderix.epicfightcompat.compat.illagerinvasion.client.PInquisitorRenderer;
import com.priderix.epicfightcompat.compat.illagerinvasion.client.PInvokerRenderer;
import com.priderix.epicfightcompat.compat.illagerinvasion.client.PMarauderRenderer;
import com.priderix.epicfightcompat.compat.illagerinvasion.client.PNecromancerRenderer;
import com.priderix.epicfightcompat.compat.illagerinvasion.client.PProvokerRenderer;
import com.priderix.epicfightcompat.compat.illagerinvasion.client.PSorcererRenderer;
import com.priderix.epicfightcompat.compat.illagerinvasion.client.PSurrenderedRenderer;

import fuzs.illagerinvasion.init.ModEntityTypes;

import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.api.event.types.registry.EntityPatchRegistryEvent;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.capabilities.entitypatch.mob.EvokerPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.SkeletonPatch;

/**
 * Integration for the "illagerinvasion" mod.
 */
public final class IllagerInvasionModule implements CompatModule {

    private static final String MOD_ID = "illagerinvasion";

    @Override
    public String requiredModId() {
        return MOD_ID;
    }

    /**
     * Gives each of the twelve types Epic Fight's humanoid attribute set through the shared
     * helper. The Surrendered gets it too, even though it is patched and rendered as a skeleton.
     */
    @Override
    public void registerAttributes(EntityAttributeModificationEvent event) {
        EpicFightAttributeHelper.humanoid(ModEntityTypes.BASHER_ENTITY_TYPE.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.MARAUDER_ENTITY_TYPE.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.PROVOKER_ENTITY_TYPE.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.ARCHIVIST_ENTITY_TYPE.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.NECROMANCER_ENTITY_TYPE.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.SORCERER_ENTITY_TYPE.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.FIRECALLER_ENTITY_TYPE.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.ALCHEMIST_ENTITY_TYPE.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.INQUISITOR_ENTITY_TYPE.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.INVOKER_ENTITY_TYPE.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.SURRENDERED_ENTITY_TYPE.value(), event);
        // The Illusioner is a vanilla type, so it is referenced directly instead of through a mod
        // holder, yet it receives the same four registrations as the mod's types.
        EpicFightAttributeHelper.humanoid(EntityType.ILLUSIONER, event);
    }

    /**
     * Maps each type to the patch class built for its entities. Four use BipedIdleVindicatorPatch,
     * three use BipedIdleEvokerPatch, four use the stock EvokerPatch including the Illusioner, and
     * one uses SkeletonPatch.
     */
    @Override
    public void registerEntityPatches(EntityPatchRegistryEvent event) {
        // Each holder is resolved once into a local, so the registrations below reuse the same
        // EntityType instances.
        var basher = ModEntityTypes.BASHER_ENTITY_TYPE.value();
        var marauder = ModEntityTypes.MARAUDER_ENTITY_TYPE.value();
        var provoker = ModEntityTypes.PROVOKER_ENTITY_TYPE.value();
        var archivist = ModEntityTypes.ARCHIVIST_ENTITY_TYPE.value();
        var necromancer = ModEntityTypes.NECROMANCER_ENTITY_TYPE.value();
        var sorcerer = ModEntityTypes.SORCERER_ENTITY_TYPE.value();
        var firecaller = ModEntityTypes.FIRECALLER_ENTITY_TYPE.value();
        var alchemist = ModEntityTypes.ALCHEMIST_ENTITY_TYPE.value();
        var inquisitor = ModEntityTypes.INQUISITOR_ENTITY_TYPE.value();
        var invoker = ModEntityTypes.INVOKER_ENTITY_TYPE.value();
        var surrendered = ModEntityTypes.SURRENDERED_ENTITY_TYPE.value();
        // The evoker-style and vindicator-style patches here all go to types given Armatures.BIPED
        // in registerArmatures, while the skeleton patch goes to the one type given
        // Armatures.SKELETON.
        event.registerEntityPatch(basher, BipedIdleVindicatorPatch::new);
        event.registerEntityPatch(marauder, BipedIdleVindicatorPatch::new);
        event.registerEntityPatch(provoker, BipedIdleEvokerPatch::new);
        event.registerEntityPatch(archivist, EvokerPatch::new);
        event.registerEntityPatch(necromancer, BipedIdleEvokerPatch::new);
        event.registerEntityPatch(sorcerer, EvokerPatch::new);
        event.registerEntityPatch(firecaller, BipedIdleEvokerPatch::new);
        event.registerEntityPatch(alchemist, BipedIdleVindicatorPatch::new);
        event.registerEntityPatch(inquisitor, BipedIdleVindicatorPatch::new);
        event.registerEntityPatch(invoker, EvokerPatch::new);
        // The Surrendered is the only type driven as a skeleton. Its patch, armature and renderer
        // all follow that choice, so changing just one of them leaves the three mismatched.
        event.registerEntityPatch(surrendered, SkeletonPatch::new);
        event.registerEntityPatch(EntityType.ILLUSIONER, EvokerPatch::new);
    }

    /**
     * Binds each type to an armature in Epic Fight's static armature registry. This method takes
     * no event, so it depends on its caller invoking it once the mod's holders already resolve.
     */
    @Override
    public void registerArmatures() {
        Armatures.registerEntityTypeArmature(ModEntityTypes.BASHER_ENTITY_TYPE.value(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(ModEntityTypes.MARAUDER_ENTITY_TYPE.value(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(ModEntityTypes.PROVOKER_ENTITY_TYPE.value(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(ModEntityTypes.ARCHIVIST_ENTITY_TYPE.value(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(ModEntityTypes.NECROMANCER_ENTITY_TYPE.value(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(ModEntityTypes.SORCERER_ENTITY_TYPE.value(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(ModEntityTypes.FIRECALLER_ENTITY_TYPE.value(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(ModEntityTypes.ALCHEMIST_ENTITY_TYPE.value(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(ModEntityTypes.INQUISITOR_ENTITY_TYPE.value(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(ModEntityTypes.INVOKER_ENTITY_TYPE.value(), Armatures.BIPED);
        // This is the single skeleton armature in the list; it matches the SkeletonPatch
        // registered for the same type.
        Armatures.registerEntityTypeArmature(ModEntityTypes.SURRENDERED_ENTITY_TYPE.value(), Armatures.SKELETON);
        Armatures.registerEntityTypeArmature(EntityType.ILLUSIONER, Armatures.BIPED);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void registerPatchedRenderers(RegisterPatchedRenderersEvent.AddEntity event) {
        var basher = ModEntityTypes.BASHER_ENTITY_TYPE.value();
        var marauder = ModEntityTypes.MARAUDER_ENTITY_TYPE.value();
        var provoker = ModEntityTypes.PROVOKER_ENTITY_TYPE.value();
        var archivist = ModEntityTypes.ARCHIVIST_ENTITY_TYPE.value();
        var necromancer = ModEntityTypes.NECROMANCER_ENTITY_TYPE.value();
        var sorcerer = ModEntityTypes.SORCERER_ENTITY_TYPE.value();
        var firecaller = ModEntityTypes.FIRECALLER_ENTITY_TYPE.value();
        var alchemist = ModEntityTypes.ALCHEMIST_ENTITY_TYPE.value();
        var inquisitor = ModEntityTypes.INQUISITOR_ENTITY_TYPE.value();
        var invoker = ModEntityTypes.INVOKER_ENTITY_TYPE.value();
        var surrendered = ModEntityTypes.SURRENDERED_ENTITY_TYPE.value();
        // Each factory lambda captures the event and reads its renderer context only when the
        // factory is invoked, passing on the entity type it receives.
        event.addPatchedEntityRenderer(basher, (entityType) -> new PBasherRenderer(event.getContext(), entityType));
        event.addPatchedEntityRenderer(marauder, (entityType) -> new PMarauderRenderer(event.getContext(), entityType));
        event.addPatchedEntityRenderer(provoker, (entityType) -> new PProvokerRenderer(event.getContext(), entityType));
        event.addPatchedEntityRenderer(archivist, (entityType) -> new PArchivistRenderer(event.getContext(), entityType));
        event.addPatchedEntityRenderer(necromancer, (entityType) -> new PNecromancerRenderer(event.getContext(), entityType));
        event.addPatchedEntityRenderer(sorcerer, (entityType) -> new PSorcererRenderer(event.getContext(), entityType));
        event.addPatchedEntityRenderer(firecaller, (entityType) -> new PFirecallerRenderer(event.getContext(), entityType));
        event.addPatchedEntityRenderer(alchemist, (entityType) -> new PAlchemistRenderer(event.getContext(), entityType));
        event.addPatchedEntityRenderer(inquisitor, (entityType) -> new PInquisitorRenderer(event.getContext(), entityType));
        event.addPatchedEntityRenderer(invoker, (entityType) -> new PInvokerRenderer(event.getContext(), entityType));
        event.addPatchedEntityRenderer(surrendered, (entityType) -> new PSurrenderedRenderer(event.getContext(), entityType));
        // As with the other types, the Illusioner's renderer is keyed by its EntityType, here the
        // vanilla constant rather than a value read from a mod holder.
        event.addPatchedEntityRenderer(EntityType.ILLUSIONER, (entityType) -> new PIllusionerRenderer(event.getContext(), entityType));
    }

}
