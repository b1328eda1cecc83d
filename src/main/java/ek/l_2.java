package ek;

import kotlinx.serialization.SerializationException;

/** kotlinx's UnknownFieldException under its shortened name, with the same message. */
public final class l_2 extends SerializationException {
    public l_2(int index) {
        super("An unknown field for index " + index);
    }
}
