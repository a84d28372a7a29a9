package com.priderix.epicfightcompat.compat.farmersdelight;

import com.priderix.epicfightcompat.compat.CompatModule;

/**
 * Farmer's Delight compat skeleton.
 *
 * <p>This module does not implement
 * {@link CompatModule#registerEntityPatches} or {@link CompatModule#registerArmatures}.
 */
public final class FarmersDelightModule implements CompatModule {

    /**
     * Must match the mod id exactly; requiredModId is the only CompatModule method this class
     * overrides.
     */
    private static final String MOD_ID = "farmersdelight";

    @Override
    public String requiredModId() {
        return MOD_ID;
    }
}
