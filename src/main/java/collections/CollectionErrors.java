package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf(vararg) under a shortened name; hands on to the real one. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static <T> List<T> asList(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
