package app.indexing;

/** Kotlin's index overflow check under a shortened name; hands on to the real one. */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** Throws ArithmeticException("Index overflow has happened."). */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
