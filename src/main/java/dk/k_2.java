package dk;

import kotlinx.serialization.KSerializer;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;

/** kotlinx-datetime's MonthBasedDateTimeUnitSerializer under its shortened name; a holds the real one. */
public final class k_2 {
    public static final KSerializer a = MonthBasedDateTimeUnitSerializer.INSTANCE;

    private k_2() {
    }
}
