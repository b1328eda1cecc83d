package androidx.car.app;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's NoWhenBranchMatchedException under a shortened name; R8 merged other exceptions into it
 * by kind (21: kotlinx-datetime's arithmetic failure, made from its cause).
 */
public final class g_2 extends NoWhenBranchMatchedException {
    public g_2(String message) {
        super(message);
    }

    /** With no message (the caller passes a null object). */
    public g_2(Object message) {
        super(message == null ? null : message.toString());
    }

    public g_2(int kind, Throwable cause) {
        super(cause);
    }
}
