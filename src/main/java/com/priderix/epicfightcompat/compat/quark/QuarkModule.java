/*
 * Hooks Quark's Forgotten into Epic Fight through the CompatModule callbacks: attributes, entity
 * patch, armature and client renderer. Every registration reads ForgottenModule.forgottenType at
 * the moment its event fires rather than keeping its own copy. requiredModId names the mod this
 * module depends on.
 */
package com.priderix.epicfightcompat.compat.quark;

import com.priderix.epicfightcompat.compat.CompatModule;
import com.priderix.epicfightcompat.compat.EpicFightAttributeHelper;
import com.priderix.epicfightcompat.compat.quark.client.PForgottenRenderer;

import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

import org.violetmoon.quark.content.mobs.entity.Forgotten;
import org.violetmoon.quark.content.mobs.module.ForgottenModule;

import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.api.event.types.registry.EntityPatchRegistryEvent;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.capabilities.entitypatch.mob.WitherSkeletonPatch;

/**
 * Quark compat. Wires one entity: the Forgotten, which gets humanoid
 * attributes, a {@link WitherSkeletonPatch}, the skeleton armature and a
 * patched renderer.
 */
public final class QuarkModule implements CompatModule {
	private static final String MOD_ID = "quark";

	@Override
	public String requiredModId() {
		return MOD_ID;
	}

	@Override
	public void registerAttributes(EntityAttributeModificationEvent event) {
		// Uses the shared humanoid helper, so the Forgotten gets the same attribute set as other
		// humanoid mobs passed through it.
		EpicFightAttributeHelper.humanoid(ForgottenModule.forgottenType, event);
	}

	@Override
	public void registerEntityPatches(EntityPatchRegistryEvent event) {
		EntityType<Forgotten> forgotten = ForgottenModule.forgottenType;
		// No dedicated patch: the Forgotten takes the wither skeleton patch's behaviour.
		event.registerEntityPatch(forgotten, WitherSkeletonPatch::new);
	}

	@Override
	public void registerArmatures() {
		// Pairs the type with the skeleton armature, matching the Meshes.SKELETON body that
		// PForgottenRenderer draws.
		Armatures.registerEntityTypeArmature(
			ForgottenModule.forgottenType, Armatures.SKELETON);
	}

	/**
	 * Client-only, since it builds a renderer class that has no place on a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void registerPatchedRenderers(RegisterPatchedRenderersEvent.AddEntity event) {
		event.addPatchedEntityRenderer(ForgottenModule.forgottenType,
			(type) -> new PForgottenRenderer(event.getContext(), type));
	}
}
