package vi;

import kotlin.Unit;

/** Kotlin's Unit under its shortened name; a holds the real object. */
public final class y_2 {
    public static final Unit a = Unit.INSTANCE;

    private y_2() {
    }
}
