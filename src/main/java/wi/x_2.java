package wi;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's SetsKt under its shortened name; each member hands on to the real one. */
public final class x_2 {
    private x_2() {
    }

    /** plus(set, elements): a new set with the elements added. */
    public static Set I0(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }
}
