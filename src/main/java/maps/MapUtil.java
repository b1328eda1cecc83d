package maps;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's mapOf(vararg pairs) and Map.plus(map) under shortened names; hands on to the real ones. */
public final class MapUtil {
    private MapUtil() {
    }

    public static Map arrayToMap(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** Kotlin's plus builds a LinkedHashMap of the first map's entries, then the second's. */
    public static LinkedHashMap mergeMaps(Map first, Map second) {
        return (LinkedHashMap) MapsKt.plus(first, second);
    }
}
