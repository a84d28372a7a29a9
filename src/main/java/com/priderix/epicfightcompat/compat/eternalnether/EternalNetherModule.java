/*
 * Adds Epic Fight support for seven Eternal Nether mob types across all four compat phases:
 * attributes, behaviour patches borrowed from vanilla mobs, armatures and client renderers. The
 * same seven types appear in every phase, so adding or removing a mob means editing all four
 * methods together. Four patches go through the event's registerEntityPatch. The other three use
 * registerLegacyPatch with factories that cast the entity to a vanilla class.
 */
package com.priderix.epicfightcompat.compat.eternalnether;

import com.priderix.epicfightcompat.compat.CompatModule;
import com.priderix.epicfightcompat.compat.EpicFightAttributeHelper;
import com.priderix.epicfightcompat.compat.eternalnether.client.PCorporRenderer;
import com.priderix.epicfightcompat.compat.eternalnether.client.PPiglinHunterRenderer;
import com.priderix.epicfightcompat.compat.eternalnether.client.PPiglinPrisonerRenderer;
import com.priderix.epicfightcompat.compat.eternalnether.client.PWarpedEnderManRenderer;
import com.priderix.epicfightcompat.compat.eternalnether.client.PWexRenderer;
import com.priderix.epicfightcompat.compat.eternalnether.client.PWitherSkeletonKnightRenderer;
import com.priderix.epicfightcompat.compat.eternalnether.client.PWraitherRenderer;

import fuzs.eternalnether.init.ModEntityTypes;
import fuzs.eternalnether.world.entity.monster.Corpor;
import fuzs.eternalnether.world.entity.monster.WarpedEnderMan;
import fuzs.eternalnether.world.entity.monster.Wex;
import fuzs.eternalnether.world.entity.monster.WitherSkeletonKnight;
import fuzs.eternalnether.world.entity.monster.Wraither;
import fuzs.eternalnether.world.entity.monster.piglin.PiglinHunter;
import fuzs.eternalnether.world.entity.monster.piglin.PiglinPrisoner;

import java.util.function.Function;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.api.event.types.registry.EntityPatchRegistryEvent;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.EndermanPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.PiglinPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.VexPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.WitherSkeletonPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.ZombiePatch;

public final class EternalNetherModule implements CompatModule {

    /**
     * This must match Eternal Nether's loader mod id, since CompatRegistry skips every hook here
     * unless ModList reports that id loaded.
     */
    private static final String MOD_ID = "eternalnether";

    @Override
    public String requiredModId() {
        return MOD_ID;
    }

    @Override
    public void registerAttributes(EntityAttributeModificationEvent event) {
        // WEX and WARPED_ENDERMAN take the common helper; the other five types take the humanoid
        // helper.
        EpicFightAttributeHelper.common(ModEntityTypes.WEX.value(), event);
        EpicFightAttributeHelper.common(ModEntityTypes.WARPED_ENDERMAN.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.PIGLIN_HUNTER.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.PIGLIN_PRISONER.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.WRAITHER.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.WITHER_SKELETON_KNIGHT.value(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.CORPOR.value(), event);
    }

    @Override
    public void registerEntityPatches(EntityPatchRegistryEvent event) {
        // Holders are resolved once into typed locals and reused for the four registrations below.
        EntityType<Wraither> wraither = ModEntityTypes.WRAITHER.value();
        EntityType<WitherSkeletonKnight> witherKnight = ModEntityTypes.WITHER_SKELETON_KNIGHT.value();
        EntityType<Corpor> corpor = ModEntityTypes.CORPOR.value();
        EntityType<PiglinPrisoner> piglinPrisoner = ModEntityTypes.PIGLIN_PRISONER.value();

        // Wraither, wither skeleton knight and corpor all reuse the wither skeleton patch, while
        // the piglin prisoner reuses the zombie patch rather than a piglin one.
        event.registerEntityPatch(wraither, WitherSkeletonPatch::new);
        event.registerEntityPatch(witherKnight, WitherSkeletonPatch::new);
        event.registerEntityPatch(corpor, WitherSkeletonPatch::new);
        event.registerEntityPatch(piglinPrisoner, ZombiePatch::new);

        // These are put straight into the type entry map instead of going through registerEntityPatch().
        registerLegacyPatch(event, ModEntityTypes.WEX.value(), entity -> new VexPatch((Vex) entity));
        // Each factory casts to the vanilla class its patch expects (Vex, EnderMan, Piglin), so
        // the entity must be an instance of it, or building the patch throws ClassCastException.
        registerLegacyPatch(event, ModEntityTypes.WARPED_ENDERMAN.value(), entity -> new EndermanPatch((EnderMan) entity));
        registerLegacyPatch(event, ModEntityTypes.PIGLIN_HUNTER.value(), entity -> new PiglinPatch((Piglin) entity));
    }

    /**
     * The factory takes any Entity and skips registerEntityPatch's typing, so the only type check
     * is the cast inside each caller's lambda.
     */
    private static void registerLegacyPatch(EntityPatchRegistryEvent event, EntityType<?> entityType,
                                            Function<Entity, EntityPatch<?>> factory) {
        event.getTypeEntry().put(entityType, factory);
    }

    @Override
    public void registerArmatures() {
        Armatures.registerEntityTypeArmature(ModEntityTypes.WEX.value(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(ModEntityTypes.WARPED_ENDERMAN.value(), Armatures.ENDERMAN);
        Armatures.registerEntityTypeArmature(ModEntityTypes.PIGLIN_HUNTER.value(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(ModEntityTypes.PIGLIN_PRISONER.value(), Armatures.PIGLIN);
        Armatures.registerEntityTypeArmature(ModEntityTypes.WRAITHER.value(), Armatures.SKELETON);
        Armatures.registerEntityTypeArmature(ModEntityTypes.WITHER_SKELETON_KNIGHT.value(), Armatures.SKELETON);
        Armatures.registerEntityTypeArmature(ModEntityTypes.CORPOR.value(), Armatures.SKELETON);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void registerPatchedRenderers(RegisterPatchedRenderersEvent.AddEntity event) {
        EntityType<Wex> wex = ModEntityTypes.WEX.value();
        EntityType<WarpedEnderMan> warpedEnderman = ModEntityTypes.WARPED_ENDERMAN.value();
        EntityType<PiglinHunter> piglinHunter = ModEntityTypes.PIGLIN_HUNTER.value();
        EntityType<PiglinPrisoner> piglinPrisoner = ModEntityTypes.PIGLIN_PRISONER.value();
        EntityType<Wraither> wraither = ModEntityTypes.WRAITHER.value();
        EntityType<WitherSkeletonKnight> witherKnight = ModEntityTypes.WITHER_SKELETON_KNIGHT.value();
        EntityType<Corpor> corpor = ModEntityTypes.CORPOR.value();

        // Each lambda receives the entity type t and reads event.getContext() only when it runs,
        // so the context is fetched when the renderer is constructed, not at registration time.
        event.addPatchedEntityRenderer(wex, t -> new PWexRenderer(event.getContext(), t));
        event.addPatchedEntityRenderer(warpedEnderman, t -> new PWarpedEnderManRenderer(event.getContext(), t));
        event.addPatchedEntityRenderer(piglinHunter, t -> new PPiglinHunterRenderer(event.getContext(), t));
        event.addPatchedEntityRenderer(piglinPrisoner, t -> new PPiglinPrisonerRenderer(event.getContext(), t));
        event.addPatchedEntityRenderer(wraither, t -> new PWraitherRenderer(event.getContext(), t));
        event.addPatchedEntityRenderer(witherKnight, t -> new PWitherSkeletonKnightRenderer(event.getContext(), t));
        event.addPatchedEntityRenderer(corpor, t -> new PCorporRenderer(event.getContext(), t));
    }
}
