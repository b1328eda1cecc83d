package vi;

/**
 * Kotlin's Unit under its shortened name: callers hold its one value a in variables of this type,
 * so it is a class of its own rather than the final kotlin.Unit.
 */
public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }
}
