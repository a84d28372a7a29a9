/*
 * Hooks seven Bygone Nether mobs into Epic Fight through the four CompatModule steps: attributes,
 * entity patches, armatures and, on the client only, patched renderers. Every step reads its
 * entity types from ModEntityTypes when it is called, so none of them can run before that registry
 * has been filled. The same seven types appear in each step, and the steps must stay in agreement:
 * a type's patch class has to match the patch type parameter of its renderer, and its armature has
 * to fit the mesh that renderer draws. requiredModId reports the mod id that all these lookups
 * depend on.
 */
package com.priderix.epicfightcompat.compat.bygonenether;

import com.izofar.bygonenether.entity.Corpor;
import com.izofar.bygonenether.entity.PiglinHunter;
import com.izofar.bygonenether.entity.PiglinPrisoner;
import com.izofar.bygonenether.entity.WarpedEnderMan;
import com.izofar.bygonenether.entity.Wex;
import com.izofar.bygonenether.entity.WitherSkeletonKnight;
import com.izofar.bygonenether.entity.Wraither;
import com.izofar.bygonenether.init.ModEntityTypes;
import com.priderix.epicfightcompat.compat.CompatModule;
import com.priderix.epicfightcompat.compat.EpicFightAttributeHelper;
import com.priderix.epicfightcompat.compat.EpicFightPatchHelper;
import com.priderix.epicfightcompat.compat.bygonenether.client.PCorporRenderer;
import com.priderix.epicfightcompat.compat.bygonenether.client.PPiglinHunterRenderer;
import com.priderix.epicfightcompat.compat.bygonenether.client.PPiglinPrisonerRenderer;
import com.priderix.epicfightcompat.compat.bygonenether.client.PWarpedEnderManRenderer;
import com.priderix.epicfightcompat.compat.bygonenether.client.PWexRenderer;
import com.priderix.epicfightcompat.compat.bygonenether.client.PWitherSkeletonKnightRenderer;
import com.priderix.epicfightcompat.compat.bygonenether.client.PWraitherRenderer;

import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.api.event.types.registry.EntityPatchRegistryEvent;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.capabilities.entitypatch.mob.EndermanPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.PiglinPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.VexPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.WitherSkeletonPatch;
import yesman.epicfight.world.capabilities.entitypatch.mob.ZombiePatch;

/**
 * Epic Fight coupling for Bygone Nether's mobs: registers their attributes, entity patches,
 * armatures and patched renderers.
 *
 * <p>Wraither, Wither Skeleton Knight and Corpor use the wither-skeleton patch and skeleton armature,
 * Piglin Prisoner uses the piglin armature, Piglin Hunter and Wex use the biped armature, and the
 * Warped Enderman uses Epic Fight's Enderman patch and armature.
 */
public final class BygoneNetherModule implements CompatModule {
    /**
     * Must equal the id the Bygone Nether mod registers under; requiredModId hands it back as it
     * is.
     */
    private static final String MOD_ID = "bygonenether";

    @Override
    public String requiredModId() {
        return MOD_ID;
    }

    /**
     * Wex and Warped Enderman get the common attribute set, and the five humanoid-shaped mobs get
     * the humanoid set; what each set contains is decided in EpicFightAttributeHelper.
     */
    @Override
    public void registerAttributes(EntityAttributeModificationEvent event) {
        EpicFightAttributeHelper.common(ModEntityTypes.WEX.get(), event);
        EpicFightAttributeHelper.common(ModEntityTypes.WARPED_ENDERMAN.get(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.PIGLIN_HUNTER.get(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.PIGLIN_PRISONER.get(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.WRAITHER.get(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.WITHER_SKELETON_KNIGHT.get(), event);
        EpicFightAttributeHelper.humanoid(ModEntityTypes.CORPOR.get(), event);
    }

    @Override
    public void registerEntityPatches(EntityPatchRegistryEvent event) {
        // Only the first four types are held in locals; the last three are fetched inline, which
        // has the same effect.
        EntityType<Wraither> wraither = ModEntityTypes.WRAITHER.get();
        EntityType<WitherSkeletonKnight> knight = ModEntityTypes.WITHER_SKELETON_KNIGHT.get();
        EntityType<Corpor> corpor = ModEntityTypes.CORPOR.get();
        EntityType<PiglinPrisoner> prisoner = ModEntityTypes.PIGLIN_PRISONER.get();
        // Wraither, Knight and Corpor all share WitherSkeletonPatch; PCorporRenderer is typed on
        // WitherSkeletonPatch<Corpor>, so changing Corpor's patch here also means changing that
        // renderer's type parameter.
        EpicFightPatchHelper.registerEntityPatch(event, wraither, WitherSkeletonPatch::new);
        EpicFightPatchHelper.registerEntityPatch(event, knight, WitherSkeletonPatch::new);
        EpicFightPatchHelper.registerEntityPatch(event, corpor, WitherSkeletonPatch::new);
        // The prisoner gets ZombiePatch, while its armature below is the piglin one;
        // PPiglinPrisonerRenderer is typed on ZombiePatch<PiglinPrisoner> and has to follow any
        // change made here.
        EpicFightPatchHelper.registerEntityPatch(event, prisoner, ZombiePatch::new);
        // Each constructor reference is adapted to Supplier<EntityPatch<?>>; the helper stores a
        // function that ignores the entity and returns this supplier.
        EpicFightPatchHelper.registerEntityPatch(event, ModEntityTypes.WEX.get(), VexPatch::new);
        EpicFightPatchHelper.registerEntityPatch(event, ModEntityTypes.WARPED_ENDERMAN.get(), EndermanPatch::new);
        // PiglinPatch here matches the PiglinPatch type parameter of PPiglinHunterRenderer.
        EpicFightPatchHelper.registerEntityPatch(event, ModEntityTypes.PIGLIN_HUNTER.get(), PiglinPatch::new);
    }

    /**
     * Each armature has to fit the mesh its renderer draws: Wex and Piglin Hunter are baked from
     * humanoid models, the Warped Enderman reuses the shared Enderman mesh, and the prisoner
     * reuses the shared piglin mesh.
     */
    @Override
    public void registerArmatures() {
        Armatures.registerEntityTypeArmature(ModEntityTypes.WEX.get(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(ModEntityTypes.WARPED_ENDERMAN.get(), Armatures.ENDERMAN);
        Armatures.registerEntityTypeArmature(ModEntityTypes.PIGLIN_HUNTER.get(), Armatures.BIPED);
        Armatures.registerEntityTypeArmature(ModEntityTypes.PIGLIN_PRISONER.get(), Armatures.PIGLIN);
        // The three mobs on the skeleton armature are the same three given WitherSkeletonPatch
        // above.
        Armatures.registerEntityTypeArmature(ModEntityTypes.WRAITHER.get(), Armatures.SKELETON);
        Armatures.registerEntityTypeArmature(ModEntityTypes.WITHER_SKELETON_KNIGHT.get(), Armatures.SKELETON);
        Armatures.registerEntityTypeArmature(ModEntityTypes.CORPOR.get(), Armatures.SKELETON);
    }

    /**
     * Each factory lambda captures this event and reads event.getContext() when it builds its
     * renderer, so every renderer gets the context this event supplies.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void registerPatchedRenderers(RegisterPatchedRenderersEvent.AddEntity event) {
        EntityType<Wex> wex = ModEntityTypes.WEX.get();
        EntityType<WarpedEnderMan> warpedEnderman = ModEntityTypes.WARPED_ENDERMAN.get();
        EntityType<PiglinHunter> piglinHunter = ModEntityTypes.PIGLIN_HUNTER.get();
        EntityType<PiglinPrisoner> piglinPrisoner = ModEntityTypes.PIGLIN_PRISONER.get();
        EntityType<Wraither> wraither = ModEntityTypes.WRAITHER.get();
        EntityType<WitherSkeletonKnight> knight = ModEntityTypes.WITHER_SKELETON_KNIGHT.get();
        EntityType<Corpor> corpor = ModEntityTypes.CORPOR.get();
        // The explicit EntityType<?> parameter is passed straight to the renderer constructor,
        // which hands it on to its superclass.
        event.addPatchedEntityRenderer(wex, (EntityType<?> t) -> new PWexRenderer(event.getContext(), t));
        event.addPatchedEntityRenderer(warpedEnderman,
                (EntityType<?> t) -> new PWarpedEnderManRenderer(event.getContext(), t));
        event.addPatchedEntityRenderer(piglinHunter,
                (EntityType<?> t) -> new PPiglinHunterRenderer(event.getContext(), t));
        event.addPatchedEntityRenderer(piglinPrisoner,
                (EntityType<?> t) -> new PPiglinPrisonerRenderer(event.getContext(), t));
        event.addPatchedEntityRenderer(wraither, (EntityType<?> t) -> new PWraitherRenderer(event.getContext(), t));
        event.addPatchedEntityRenderer(knight,
                (EntityType<?> t) -> new PWitherSkeletonKnightRenderer(event.getContext(), t));
        event.addPatchedEntityRenderer(corpor, (EntityType<?> t) -> new PCorporRenderer(event.getContext(), t));
    }
}
