package com.priderix.epicfightcompat.compat.simplyswords;

import com.priderix.epicfightcompat.compat.CompatModule;

/**
 * Compat module for Simply Swords. It only declares the required mod id and registers nothing else.
 */
public final class SimplySwordsModule implements CompatModule {
    /**
     * Returned by requiredModId; the module is tied to the mod with this id.
     */
    private static final String MOD_ID = "simplyswords";

    /**
     * Only the id is overridden, so this module adds no registrations, attributes or renderers.
     */
    @Override
    public String requiredModId() {
        return MOD_ID;
    }
}
