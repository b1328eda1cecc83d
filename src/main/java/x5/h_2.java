package x5;

import dagger.internal.Preconditions;

/** Dagger's Preconditions.checkNotNullFromProvides under its shortened name; hands on to the real one. */
public final class h_2 {
    private h_2() {
    }

    public static <T> T i(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
