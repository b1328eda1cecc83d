package pn;

/** okhttp's OkHttpClient.Builder (most likely) under its shortened name: holds the flag a config block sets, the real Builder being final. */
public final class z_2 {
    /** In the real Builder's field order, f is retryOnConnectionFailure. */
    public boolean f;
}
