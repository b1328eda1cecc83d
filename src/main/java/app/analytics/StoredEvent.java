package app.analytics;

import qj.o_2;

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
        // Set once from two o_2 checks of data, one against "{" and one against "}".
        this.isValid = o_2.m1(data, "{", false) && o_2.M0(data, "}", false);
    }
}
