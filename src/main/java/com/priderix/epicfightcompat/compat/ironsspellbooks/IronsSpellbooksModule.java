package com.priderix.epicfightcompat.compat.ironsspellbooks;

import com.priderix.epicfightcompat.compat.CompatModule;

/**
 * Marker module for {@code irons_spellbooks}; it only declares the required mod id.
 */
public final class IronsSpellbooksModule implements CompatModule {

    /**
     * No other CompatModule hook is overridden here, so this id is all the module contributes.
     */
    private static final String MOD_ID = "irons_spellbooks";

    @Override
    public String requiredModId() {
        return MOD_ID;
    }
}
