package androidx.lifecycle;

/** AndroidX's ProcessLifecycleOwner under its shortened name: i is the process's owner, f its lifecycle; hands on to the real one. */
public final class o0_2 {
    public static final o0_2 i = new o0_2();

    public final Lifecycle f = ProcessLifecycleOwner.get().getLifecycle();

    private o0_2() {
    }
}
