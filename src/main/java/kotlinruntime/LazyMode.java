package kotlinruntime;

/** Kotlin's LazyThreadSafetyMode under a shortened name; its constant holds the real one. */
public final class LazyMode {
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
