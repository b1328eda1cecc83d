package androidx.car.app;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException under a shortened name. */
public final class g_2 extends NoWhenBranchMatchedException {
    public g_2(String message) {
        super(message);
    }
}
