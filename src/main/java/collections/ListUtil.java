package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers under the name the code calls them by; each hands on to the stdlib. */
public final class ListUtil {
    private ListUtil() {
    }

    /** The list of head's elements followed by those of tail. */
    public static List concat(Iterable tail, Collection head) {
        return CollectionsKt.plus(head, tail);
    }
}
