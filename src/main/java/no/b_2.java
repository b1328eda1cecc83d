package no;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** slf4j's LoggerFactory under its shortened name; hands on to the real one. */
public final class b_2 {
    private b_2() {
    }

    public static Logger d(Class type) {
        return LoggerFactory.getLogger(type);
    }
}
