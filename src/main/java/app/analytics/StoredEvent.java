package app.analytics;

import kotlin.text.StringsKt;

public final class StoredEvent {
    public static final String[] columns = {"_id", "data", "time", "isSent"};
    public final String data;
    public final Long id;
    /**
     * This is the only mutable field; the rest are fixed at construction.
     */
    public boolean isSent;
    public final boolean isValid;
    public final long time;

    public StoredEvent(String data, long time, Long id, boolean isSent) {
        this.data = data;
        this.time = time;
        this.id = id;
        this.isSent = isSent;
        // Set once from two StringsKt checks of data, one against "{" and one against "}".
        this.isValid = StringsKt.startsWith(data, "{", false) && StringsKt.endsWith(data, "}", false);
    }
}
