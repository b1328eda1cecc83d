package wi;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under its shortened name; each member hands on to the real one. */
public final class l_2 {
    private l_2() {
    }

    /** toMutableSet */
    public static Set w0(Iterable elements) {
        return CollectionsKt.toMutableSet(elements);
    }

    /** toMutableList */
    public static java.util.ArrayList u0(java.util.Collection elements) {
        return (java.util.ArrayList) CollectionsKt.toMutableList(elements);
    }
}
