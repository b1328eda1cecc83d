package checks;

import java.util.Objects;

/** Java's Objects.requireNonNull under another name; hands on to the real one. */
public final class CoroutineAwaits {
    private CoroutineAwaits() {
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }
}
