package strings;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * The helper that generated toString bodies share: appends the last value and the closing text.
 * logMessage is the player's debug log line: the message, checked under its parameter name, and
 * the closing text, logged under the given tag.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the text and the closing text, and returns the whole (an id such as "grid1_advertisement"). */
    public static String append(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static void logMessage(String tag, String end, String name, String message) {
        Intrinsics.checkNotNullParameter(message, name);
        Log.d(tag, message.concat(end));
    }
}
