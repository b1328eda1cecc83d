package s5;

import util.EventValidator;

/** The hashCode helper that generated bodies share, under a shortened name. */
public final class c_2 {
    private c_2() {
    }

    public static int g(Object value, int result, int multiplier) {
        return EventValidator.hashWith(value, result, multiplier);
    }
}
