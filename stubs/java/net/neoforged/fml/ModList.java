// Stand-in for FML's ModList: answers from the set of mod ids the host loaded.
package net.neoforged.fml;

import java.util.Set;

public final class ModList {
    private static ModList current = new ModList(Set.of());
    private final Set<String> loaded;

    /** The host builds the list once it knows which mods are loaded; it becomes the current one. */
    public ModList(Set<String> loaded) {
        this.loaded = Set.copyOf(loaded);
        current = this;
    }

    public static ModList get() {
        return current;
    }

    public boolean isLoaded(String modId) {
        return this.loaded.contains(modId);
    }
}
