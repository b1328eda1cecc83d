package com.google.android.gms.internal.measurement;

import kotlin.jvm.internal.Intrinsics;

/** The current UTC instant of java.time's clock, null-checked the way Kotlin checks a platform value. */
public final class z1_2 {
    private z1_2() {
    }

    public static java.time.Instant z(String expression) {
        java.time.Instant instant = java.time.Clock.systemUTC().instant();
        Intrinsics.checkNotNullExpressionValue(instant, expression);
        return instant;
    }
}
