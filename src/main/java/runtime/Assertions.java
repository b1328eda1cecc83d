package runtime;

/** Hilt's Preconditions.checkState under the name the fragments call it by; hands on to the real one. */
public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
