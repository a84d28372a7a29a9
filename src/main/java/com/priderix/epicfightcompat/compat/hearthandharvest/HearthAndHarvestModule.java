/*
 * Names the hearthandharvest mod id as this compat module's requirement and adds no other hooks of
 * its own.
 */
package com.priderix.epicfightcompat.compat.hearthandharvest;

import com.priderix.epicfightcompat.compat.CompatModule;

/**
 * Integration for the "hearthandharvest" mod.
 */
public final class HearthAndHarvestModule implements CompatModule {

    private static final String MOD_ID = "hearthandharvest";

    @Override
    public String requiredModId() {
        return MOD_ID;
    }

}
