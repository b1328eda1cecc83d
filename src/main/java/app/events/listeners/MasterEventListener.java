package app.events.listeners;

import app.events.types.EmbedEventType;

import java.util.Map;

/** Hears every event that passes the player's event bus it joined. */
public interface MasterEventListener {
    void onEventFired(EmbedEventType eventType, Map eventData);
}
