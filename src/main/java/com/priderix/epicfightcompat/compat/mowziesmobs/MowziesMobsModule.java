package com.priderix.epicfightcompat.compat.mowziesmobs;

import com.priderix.epicfightcompat.compat.CompatModule;

/**
 * Mowzie's Mobs compat module. Only declares the required mod id; it
 * registers nothing else.
 */
public final class MowziesMobsModule implements CompatModule {
	/**
	 * The module adds nothing beyond this id.
	 */
	private static final String MOD_ID = "mowziesmobs";

	@Override
	public String requiredModId() {
		return MOD_ID;
	}
}
