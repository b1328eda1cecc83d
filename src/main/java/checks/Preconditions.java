package checks;

/** ExoPlayer's Assertions.checkArgument under another name; hands on to the real one. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(expression);
    }
}
