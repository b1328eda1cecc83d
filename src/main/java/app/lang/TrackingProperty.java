package app.lang;

import kotlin.Pair;

/** Kotlin's Pair (a key and its value) under a shortened name; MapUtil turns it into the real one. */
public final class TrackingProperty {
    public final Object first;
    public final Object second;

    public TrackingProperty(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Pair toPair() {
        return new Pair(first, second);
    }
}
