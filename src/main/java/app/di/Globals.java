/*
 * Holds process-wide logging hooks, which stay null until assigned, and the Amsterdam time zone
 * resolved once at class load.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.TimeZone;

public abstract class Globals {

    public static Function1 logSink;

    public static hj.e_2 logHandler;

    public static final TimeZone timeZone;

    static {
        TimeZone.Companion.getClass();
        timeZone = TimeZone.Companion.of("Europe/Amsterdam");
    }
}
