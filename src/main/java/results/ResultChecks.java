package results;

import kotlin.ResultKt;

/** Kotlin's ResultKt.throwOnFailure under a shortened name; hands on to the real one. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
