// Stand-in for Epic Fight's event hook: keeps its listeners and fires each posted event to them in order.
package yesman.epicfight.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventHook<E> {
    private final List<Consumer<E>> listeners = new ArrayList<>();

    public void registerEvent(Consumer<E> listener) {
        this.listeners.add(listener);
    }

    public E post(E event) {
        for (Consumer<E> listener : List.copyOf(this.listeners)) listener.accept(event);
        return event;
    }

    /** For the host: a fresh game starts with no listeners. */
    public void clearListeners() {
        this.listeners.clear();
    }
}
