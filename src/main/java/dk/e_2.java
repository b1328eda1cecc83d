package dk;

import kotlinx.serialization.KSerializer;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;

/** kotlinx-datetime's DayBasedDateTimeUnitSerializer under its shortened name; a holds the real one. */
public final class e_2 {
    public static final KSerializer a = DayBasedDateTimeUnitSerializer.INSTANCE;

    private e_2() {
    }
}
