/*
 * Connects four It Takes a Pillage entity types to Epic Fight through the CompatModule hooks:
 * attributes, entity patches, armatures and, on the client only, patched renderers. The archer,
 * skirmisher and legioner are each handled as bipeds, with humanoid attributes, the BIPED armature
 * and BipedIdleVindicatorPatch. The clay golem gets common attributes, the IRON_GOLEM armature and
 * ClayGolemPatch. Every hook looks the types up by name in the entity type registry at call time,
 * so the mod's entities must already be registered when a hook runs.
 */
package com.priderix.epicfightcompat.compat.ittakesapillage;

import com.izofar.takesapillage.common.entity.Archer;
import com.izofar.takesapillage.common.entity.ClayGolem;
import com.izofar.takesapillage.common.entity.Legioner;
import com.izofar.takesapillage.common.entity.Skirmisher;
import com.priderix.epicfightcompat.compat.BipedIdleVindicatorPatch;
import com.priderix.epicfightcompat.compat.CompatModule;
import com.priderix.epicfightcompat.compat.EpicFightAttributeHelper;
import com.priderix.epicfightcompat.compat.ittakesapillage.client.PArcherRenderer;
import com.priderix.epicfightcompat.compat.ittakesapillage.client.PClayGolemRenderer;
import com.priderix.epicfightcompat.compat.ittakesapillage.client.PLegionerRenderer;
import com.priderix.epicfightcompat.compat.ittakesapillage.client.PSkirmisherRenderer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.api.event.types.registry.EntityPatchRegistryEvent;
import yesman.epicfight.gameasset.Armatures;

/**
 * Wires It Takes a Pillage's clay golem, archer, skirmisher, and legioner onto Epic Fight.
 * Entity types are looked up in the {@code takesapillage} registry namespace.
 */
public final class ItTakesAPillageModule implements CompatModule {

    private static final String MOD_ID = "takesapillage";

    @Override
    public String requiredModId() {
        return MOD_ID;
    }

    @Override
    public void registerAttributes(EntityAttributeModificationEvent event) {
        // Only the three biped mobs receive the humanoid attribute set, while the golem gets only
        // the common one.
        EpicFightAttributeHelper.humanoid(archer(), event);
        EpicFightAttributeHelper.humanoid(skirmisher(), event);
        EpicFightAttributeHelper.humanoid(legioner(), event);
        EpicFightAttributeHelper.common(clayGolem(), event);
    }

    @Override
    public void registerEntityPatches(EntityPatchRegistryEvent event) {
        // Each registration passes a constructor reference as the patch factory, so a new patch is
        // made for each entity instance.
        event.registerEntityPatch(archer(), BipedIdleVindicatorPatch::new);
        event.registerEntityPatch(skirmisher(), BipedIdleVindicatorPatch::new);
        event.registerEntityPatch(legioner(), BipedIdleVindicatorPatch::new);
        event.registerEntityPatch(clayGolem(), ClayGolemPatch::new);
    }

    @Override
    public void registerArmatures() {
        Armatures.registerEntityTypeArmature(archer(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(skirmisher(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(legioner(), Armatures.BIPED);
        // The golem gets the iron golem skeleton, which matches the GOLEM_* animations that
        // ClayGolemPatch installs.
        Armatures.registerEntityTypeArmature(clayGolem(), Armatures.IRON_GOLEM);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void registerPatchedRenderers(RegisterPatchedRenderersEvent.AddEntity event) {
        // The lambda runs later, when the renderer is built for the given type, and
        // event.getContext() is read at that point rather than now.
        event.addPatchedEntityRenderer(archer(), type ->
                new PArcherRenderer(event.getContext(), type));
        event.addPatchedEntityRenderer(skirmisher(), type ->
                new PSkirmisherRenderer(event.getContext(), type));
        event.addPatchedEntityRenderer(legioner(), type ->
                new PLegionerRenderer(event.getContext(), type));
        event.addPatchedEntityRenderer(clayGolem(), type ->
                new PClayGolemRenderer(event.getContext(), type));
    }

    /**
     * These helpers hold no cache, so each call does a fresh registry lookup.
     */
    private static EntityType<Archer> archer() {
        return type("archer");
    }

    private static EntityType<Skirmisher> skirmisher() {
        return type("skirmisher");
    }

    private static EntityType<Legioner> legioner() {
        return type("legioner");
    }

    private static EntityType<ClayGolem> clayGolem() {
        return type("clay_golem");
    }

    @SuppressWarnings("unchecked")
    private static <E extends Entity> EntityType<E> type(String path) {
        // For example, type("clay_golem") looks up takesapillage:clay_golem. Because generics are
        // erased, this cast is never checked at runtime. A mismatch between the registered type
        // and E would only show up later, where the entity is used as E.
        return (EntityType<E>) BuiltInRegistries.ENTITY_TYPE.get(
                ResourceLocation.fromNamespaceAndPath(MOD_ID, path));
    }
}
