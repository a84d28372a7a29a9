package com.priderix.epicfightcompat.compat.simplymore;

import com.priderix.epicfightcompat.compat.CompatModule;

/**
 * Compat module for Simply More. It only declares the required mod id and registers nothing else.
 */
public final class SimplyMoreModule implements CompatModule {
    /**
     * Returned by requiredModId; the module is tied to the mod with this id.
     */
    private static final String MOD_ID = "simplymore";

    /**
     * Only the id is overridden, so this module adds no registrations.
     */
    @Override
    public String requiredModId() {
        return MOD_ID;
    }
}
