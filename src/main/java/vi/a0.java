package vi;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under its shortened name (and SetsKt.setOf as n0); each member hands on to the real one. */
public final class a0 {
    private a0() {
    }

    public static void n(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void k(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Hilt's Preconditions.checkState under its shortened name. */
    public static void p(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    /** setOf(element): the single-element set of kotlin.collections.SetsKt (the same shortened name). */
    public static java.util.Set n0(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
