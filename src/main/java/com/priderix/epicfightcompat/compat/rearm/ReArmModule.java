package com.priderix.epicfightcompat.compat.rearm;

import com.priderix.epicfightcompat.compat.CompatModule;

/**
 * Compat module for ReArm. It only declares the required mod id and registers nothing else.
 */
public final class ReArmModule implements CompatModule {
    /**
     * Returned by requiredModId; the module is tied to the mod with this id.
     */
    private static final String MOD_ID = "rearm";

    /**
     * Only the id is overridden, so this module adds no registrations.
     */
    @Override
    public String requiredModId() {
        return MOD_ID;
    }
}
