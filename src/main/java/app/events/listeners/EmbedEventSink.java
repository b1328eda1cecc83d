package app.events.listeners;

/** Where the player's embed events go; the player's event bus is one. */
public interface EmbedEventSink {
}
