/*
 * Keeps the fixed list of compat modules and runs a given action on each one whose target mod is
 * loaded. Modules are built once at class initialisation and visited in list order. A failure
 * inside one module is logged without stopping the rest.
 */
package com.priderix.epicfightcompat.compat;

import com.priderix.epicfightcompat.EpicFightCompat;
import com.priderix.epicfightcompat.compat.blockfactorysbosses.BlockFactorysBossesModule;
import com.priderix.epicfightcompat.compat.darkerdepths.DarkerDepthsModule;
import com.priderix.epicfightcompat.compat.eternalnether.EternalNetherModule;
import com.priderix.epicfightcompat.compat.farmersdelight.FarmersDelightModule;
import com.priderix.epicfightcompat.compat.guardvillagers.GuardVillagersModule;
import com.priderix.epicfightcompat.compat.hearthandharvest.HearthAndHarvestModule;
import com.priderix.epicfightcompat.compat.illagerinvasion.IllagerInvasionModule;
import com.priderix.epicfightcompat.compat.ironsspellbooks.IronsSpellbooksModule;
import com.priderix.epicfightcompat.compat.ittakesapillage.ItTakesAPillageModule;
import com.priderix.epicfightcompat.compat.mowziesmobs.MowziesMobsModule;
import com.priderix.epicfightcompat.compat.mutantmonsters.MutantMonstersModule;
import com.priderix.epicfightcompat.compat.quark.QuarkModule;
import com.priderix.epicfightcompat.compat.rearm.ReArmModule;
import com.priderix.epicfightcompat.compat.simplymore.SimplyMoreModule;
import com.priderix.epicfightcompat.compat.simplyswords.SimplySwordsModule;
import com.priderix.epicfightcompat.compat.supplementaries.SupplementariesModule;
import com.priderix.epicfightcompat.compat.variantsandventures.VariantsAndVenturesModule;

import java.util.List;
import java.util.function.Consumer;

import net.neoforged.fml.ModList;

public final class CompatRegistry {

    /**
     * Every module is constructed whether or not its target mod is present, so constructors must
     * not reference that mod's classes. List order is the order in which hooks fire.
     */
    private static final List<CompatModule> MODULES = List.of(
        new VariantsAndVenturesModule(),
        new GuardVillagersModule(),
        new EternalNetherModule(),
        new IllagerInvasionModule(),
        new ItTakesAPillageModule(),
        new IronsSpellbooksModule(),
        new SimplySwordsModule(),
        new SimplyMoreModule(),
        new MowziesMobsModule(),
        new DarkerDepthsModule(),
        new QuarkModule(),
        new BlockFactorysBossesModule(),
        new SupplementariesModule(),
        new ReArmModule(),
        new FarmersDelightModule(),
        new HearthAndHarvestModule(),
        new MutantMonstersModule()
    );

    private CompatRegistry() {}


    public static void forEachActive(Consumer<CompatModule> action) {
        // Looked up once per call instead of once per module.
        var modList = ModList.get();
        for (CompatModule module : MODULES) {
            // Modules whose target mod is absent are skipped before any hook runs; for example,
            // without darkerdepths installed, DarkerDepthsModule's hooks never execute.
            if (!modList.isLoaded(module.requiredModId())) continue;
            try {
                action.accept(module);
            } catch (Exception e) {
                // Because the exception is the last argument after the placeholder, SLF4J logs its
                // stack trace.
                EpicFightCompat.LOGGER.error("Compat module '{}' failed", module.requiredModId(), e);
            }
        }
    }
}
