package h4;

import util.EventValidator;

/** The hashCode helper that generated bodies share, under a shortened name. */
public final class b_2 {
    private b_2() {
    }

    public static int g(Object value, int result, int multiplier) {
        return EventValidator.hashWith(value, result, multiplier);
    }
}
