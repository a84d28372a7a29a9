// Stand-in for Epic Fight's EpicFightSounds: the sound events the patches play.
package yesman.epicfight.registry.entries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public final class EpicFightSounds {
    public static final Supplier<SoundEvent> BLUNT_HIT_HARD = sound("entity.hit.blunt_hard");
    public static final Supplier<SoundEvent> WHOOSH_BIG = sound("entity.weapon.whoosh_hard");

    private EpicFightSounds() {}

    /**
     * Makes an unregistered event once, whereas Epic Fight registers its sounds.
     */
    private static Supplier<SoundEvent> sound(String name) {
        SoundEvent event = SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("epicfight", name));
        return () -> event;
    }
}
