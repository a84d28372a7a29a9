/*
 * Binds the Marauder to Epic Fight's patched illager renderer with a plain MobPatch; it adds no
 * layers or mesh, so all drawing comes from the parent.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import fuzs.illagerinvasion.world.entity.monster.Marauder;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.client.renderer.patched.entity.PIllagerRenderer;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

public class PMarauderRenderer extends PIllagerRenderer<Marauder, MobPatch<Marauder>> {
	public PMarauderRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		super(context, entityType);
	}
}
