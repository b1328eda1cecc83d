package app.collections;

import app.lang.TrackingProperty;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

/** Kotlin's mapOf(vararg pairs) under a shortened name; hands on to the real one. */
public final class MapUtil {
    private MapUtil() {
    }

    public static Map mapOf(TrackingProperty[] properties) {
        Pair[] pairs = new Pair[properties.length];
        for (int i = 0; i < properties.length; i++) {
            pairs[i] = properties[i].toPair();
        }
        return MapsKt.mapOf(pairs);
    }
}
