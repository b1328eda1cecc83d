package dk;

import kotlinx.serialization.KSerializer;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;

/** kotlinx-datetime's TimeBasedDateTimeUnitSerializer under its shortened name; a holds the real one. */
public final class l_2 {
    public static final KSerializer a = TimeBasedDateTimeUnitSerializer.INSTANCE;

    private l_2() {
    }
}
