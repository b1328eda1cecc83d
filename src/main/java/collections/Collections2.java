package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the name the code calls them by; each hands on to the stdlib. */
public final class Collections2 {
    private Collections2() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The same, under Kotlin's own name for it. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
