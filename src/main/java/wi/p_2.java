package wi;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's EmptySet under its shortened name; a is the real one. */
public final class p_2 {
    public static final Set a = SetsKt.emptySet();

    private p_2() {
    }
}
