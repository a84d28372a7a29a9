/*
 * Module gated on the darkerdepths mod id that keeps every default hook, so nothing is registered.
 */
package com.priderix.epicfightcompat.compat.darkerdepths;

import com.priderix.epicfightcompat.compat.CompatModule;

public final class DarkerDepthsModule implements CompatModule {

    private static final String MOD_ID = "darkerdepths";

    @Override
    public String requiredModId() {
        return MOD_ID;
    }
}
