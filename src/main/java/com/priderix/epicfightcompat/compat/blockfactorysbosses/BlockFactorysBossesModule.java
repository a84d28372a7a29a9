/*
 * Module gated on block_factorys_bosses that overrides no hooks, so even when loaded it registers
 * nothing.
 */
package com.priderix.epicfightcompat.compat.blockfactorysbosses;

import com.priderix.epicfightcompat.compat.CompatModule;

public final class BlockFactorysBossesModule implements CompatModule {

    private static final String MOD_ID = "block_factorys_bosses";

    @Override
    public String requiredModId() {
        return MOD_ID;
    }

}
