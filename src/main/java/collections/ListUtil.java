package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers under the name the code calls them by; each hands on to the stdlib. */
public final class ListUtil {
    private ListUtil() {
    }

    /** The list of head's elements followed by those of tail. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List concat(Iterable tail, Collection head) {
        return CollectionsKt.plus(head, tail);
    }

    public static Set toMutableSet(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** Kotlin's Collection.toMutableList(): a new ArrayList of the collection's elements. */
    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** joinToString with its defaults: null prefix, postfix and transform mean "", "" and none (the mask is the stdlib's). */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }
}
