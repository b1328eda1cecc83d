package ranges;

import kotlin.ranges.IntRange;

/** Kotlin's `until` range builder under its shortened name; hands on to the real one. */
public final class RangesKt {
    private RangesKt() {
    }

    /** from up to, not including, to. */
    public static IntRange range(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
