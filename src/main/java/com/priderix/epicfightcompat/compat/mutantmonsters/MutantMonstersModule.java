package com.priderix.epicfightcompat.compat.mutantmonsters;

import com.priderix.epicfightcompat.compat.CompatModule;

/**
 * Mutant Monsters compat module. Only declares the required mod id; it
 * registers nothing else.
 */
public final class MutantMonstersModule implements CompatModule {
	/**
	 * The module adds nothing beyond this id.
	 */
	private static final String MOD_ID = "mutantmonsters";

	@Override
	public String requiredModId() {
		return MOD_ID;
	}
}
