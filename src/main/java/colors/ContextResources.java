package colors;

/** AndroidX core's ContextCompat lock object under a shortened name (read before a colour lookup). */
public final class ContextResources {
    public static final Object LOCK = new Object();

    private ContextResources() {
    }
}
