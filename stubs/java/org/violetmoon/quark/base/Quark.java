// Stand-in for Quark's main mod class: registers the Forgotten's entity type.
package org.violetmoon.quark.base;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.violetmoon.quark.content.mobs.module.ForgottenModule;

@Mod("quark")
public class Quark {
    /**
     * Registers only the Forgotten; Quark itself sets up many modules.
     */
    public Quark(IEventBus modEventBus) {
        Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("quark", "forgotten"), ForgottenModule.forgottenType);
    }
}
