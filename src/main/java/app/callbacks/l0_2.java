package app.callbacks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;

/** kotlinx's Int serializer under its shortened name. */
public final class l0_2 {
    public static final KSerializer a = IntSerializer.INSTANCE;

    private l0_2() {
    }
}
