// Stand-in for Epic Fight's client event hooks.
package yesman.epicfight.api.client.event;

import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.api.event.EventHook;

public final class EpicFightClientEventHooks {
    private EpicFightClientEventHooks() {}

    public static final class Registry {
        public static final EventHook<RegisterPatchedRenderersEvent.AddEntity> ADD_PATCHED_ENTITY = new EventHook<>();

        private Registry() {}
    }
}
