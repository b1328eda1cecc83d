/*
 * Writes a message to Android's Log at the priority matching its level. If Globals.logSink is set,
 * it also passes the sink one line made of a level prefix, the tag in brackets and the message.
 */
package app.di;

import android.util.Log;

import app.common.LogLevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sj.k0_2;

public abstract class LogUtil {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the dispatcher makes sure its holder is initialised together with this class.
        yj.d_2 dispatcher = k0_2.a;
    }

    public static final void log(LogLevel level, String tag, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // A null tag falls back to "Common"; a null message has already failed the check above.
        if (tag == null) {
            tag = "Common";
        }
        // Ordinals 0 to 4 map to verbose, debug, info, warn and error in that order, so reordering
        // LogLevel changes the mapping; any other ordinal throws. A null level throws
        // NullPointerException here.
        int ordinal = level.ordinal();
        if (ordinal == 0) {
            Log.v(tag, message);
        } else if (ordinal == 1) {
            Log.d(tag, message);
        } else if (ordinal == 2) {
            Log.i(tag, message);
        } else if (ordinal == 3) {
            Log.w(tag, message);
        } else {
            if (ordinal != 4) {
                throw new androidx.car.app.g_2(null);
            }
            Log.e(tag, message);
        }
        int prefixOrdinal = level.ordinal();
        String prefix;
        if (prefixOrdinal == 0) {
            prefix = "\ud83d\udfe3 V:";
        } else if (prefixOrdinal == 1) {
            prefix = "\u26aa D:";
        } else if (prefixOrdinal == 2) {
            prefix = "\ud83d\udd35 I:";
        } else if (prefixOrdinal == 3) {
            prefix = "\ud83d\udfe0 W:";
        } else {
            if (prefixOrdinal != 4) {
                throw new androidx.car.app.g_2(null);
            }
            prefix = "\ud83d\udd34 E:";
        }
        Function1 writer = Globals.logSink;
        if (writer != null) {
            // Example: a level with ordinal 3, tag "Home" and message "x" sends the warn prefix
            // followed by " [Home] - x".
            writer.invoke(prefix + " [" + tag + "] - " + message);
        }
    }
}
