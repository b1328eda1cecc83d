package app.callbacks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** kotlinx's String serializer under its shortened name. */
public final class r1_2 {
    public static final KSerializer a = StringSerializer.INSTANCE;

    private r1_2() {
    }
}
