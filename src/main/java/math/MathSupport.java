package math;

/** kotlinx-datetime's overflow-checked arithmetic under its shortened name; hands on to the real one. */
public final class MathSupport {
    private MathSupport() {
    }

    /** a + b, throwing ArithmeticException on overflow. */
    public static long safeAdd(long a, long b) {
        return kotlinx.datetime.internal.MathJvmKt.safeAdd(a, b);
    }
}
