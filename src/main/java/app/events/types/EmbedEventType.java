package app.events.types;

/**
 * The player's event types. Listeners tell them apart by ordinal (40 is content played, 41 content
 * paused), so each keeps the ordinal it has in the player rather than its place in this list.
 */
public final class EmbedEventType {
    /** The embed's JSON was loaded and parsed (its object under "embedObject"). */
    public static final EmbedEventType bb_embed_loaded = new EmbedEventType("bb_embed_loaded", 0);
    public static final EmbedEventType bb_embed_failed = new EmbedEventType("bb_embed_failed", 1);
    public static final EmbedEventType bb_master_mute = new EmbedEventType("bb_master_mute", 2);
    public static final EmbedEventType bb_master_unmute = new EmbedEventType("bb_master_unmute", 3);
    public static final EmbedEventType bb_content_played = new EmbedEventType("bb_content_played", 40);
    public static final EmbedEventType bb_content_paused = new EmbedEventType("bb_content_paused", 41);
    public static final EmbedEventType bb_autoplaynexttimer_started = new EmbedEventType("bb_autoplaynexttimer_started", 42);
    public static final EmbedEventType bb_autoplaynexttimer_tick = new EmbedEventType("bb_autoplaynexttimer_tick", 43);
    public static final EmbedEventType bb_autoplaynexttimer_paused = new EmbedEventType("bb_autoplaynexttimer_paused", 44);
    public static final EmbedEventType bb_autoplaynexttimer_resumed = new EmbedEventType("bb_autoplaynexttimer_resumed", 45);
    public static final EmbedEventType bb_autoplaynexttimer_cancelled = new EmbedEventType("bb_autoplaynexttimer_cancelled", 46);
    public static final EmbedEventType bb_autoplaynexttimer_finished = new EmbedEventType("bb_autoplaynexttimer_finished", 47);
    /** The player asks the app to open a page (its URL under "url"). */
    public static final EmbedEventType requestOpenUrl = new EmbedEventType("requestOpenUrl", 48);

    private final String name;
    private final int ordinal;

    private EmbedEventType(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public final int ordinal() {
        return ordinal;
    }

    public final String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
