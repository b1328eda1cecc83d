package app.events;

import app.events.listeners.EmbedEventSink;
import app.events.listeners.MasterEventListener;
import app.events.types.EmbedEventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The player's event bus: every emitted event goes to each listener that joined, in joining order. */
public final class PlayerEventBus implements EmbedEventSink {
    private final List<MasterEventListener> listeners = new ArrayList<>();

    public final void addListener(MasterEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void emit(EmbedEventType eventType, Map eventData) {
        for (MasterEventListener listener : new ArrayList<>(listeners)) {
            listener.onEventFired(eventType, eventData);
        }
    }
}
