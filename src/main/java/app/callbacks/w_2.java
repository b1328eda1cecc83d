package app.callbacks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;

/** kotlinx's Double serializer under its shortened name. */
public final class w_2 {
    public static final KSerializer a = DoubleSerializer.INSTANCE;

    private w_2() {
    }
}
