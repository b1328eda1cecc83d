package hk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

/** kotlinx's Boolean serializer under its shortened name. */
public final class g_2 {
    public static final KSerializer a = BooleanSerializer.INSTANCE;

    private g_2() {
    }
}
