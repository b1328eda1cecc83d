package numbers;

import kotlin.math.MathKt;

/** Kotlin's roundToInt under a shortened name; hands on to the real one. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static int toInt(float value) {
        return MathKt.roundToInt(value);
    }
}
