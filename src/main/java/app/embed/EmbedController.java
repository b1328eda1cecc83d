package app.embed;

/** Told once when the auto-play countdown it was handed to runs out. */
public interface EmbedController {
    void onEventFired();
}
