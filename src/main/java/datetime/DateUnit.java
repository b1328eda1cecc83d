package datetime;

import kotlinx.datetime.DateTimeUnit;

/** kotlinx-datetime's DateTimeUnit constants under their shortened names; holds the real ones. */
public final class DateUnit {
    public static final DateTimeUnit SECONDS = DateTimeUnit.Companion.getSECOND();
    public static final DateTimeUnit DAY = DateTimeUnit.Companion.getDAY();

    private DateUnit() {
    }
}
