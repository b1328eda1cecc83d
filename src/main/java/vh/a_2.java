package vh;

import io.ktor.util.date.DateJvmKt;

/** Ktor's GMTDate factory (DateJvmKt) under its shortened name; hands on to the real one. */
public final class a_2 {
    private a_2() {
    }

    /** The date at the given epoch milliseconds, or now for null. */
    public static b_2 a(Long timestamp) {
        return new b_2(DateJvmKt.GMTDate(timestamp));
    }
}
