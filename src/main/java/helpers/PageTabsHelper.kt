package helpers

import android.net.Uri

/** Helpers for the page's media items. */
object PageTabsHelper {

    /**
     * A duration as the screen reader says it: "1:02:05" gives "1 uur 2 minuten 5 seconden",
     * "0:45" gives "45 seconden"; a text that isn't hours, minutes and seconds comes back as is.
     */
    @JvmStatic
    fun formatDuration(duration: String): String {
        val parts = duration.trim().split(":").map { it.toIntOrNull() ?: return duration }
        if (parts.isEmpty() || parts.size > 3) return duration
        val units = listOf("uur" to "uur", "minuut" to "minuten", "seconde" to "seconden").takeLast(parts.size)
        return parts.zip(units)
            .filter { (value, _) -> value > 0 }
            .joinToString(" ") { (value, unit) -> "$value ${if (value == 1) unit.first else unit.second}" }
            .ifEmpty { "0 ${units.last().second}" }
    }

    /**
     * A player URL: the base (scheme and host), the configuration's path, then the lookup key and
     * the encoded value, joined by single slashes: ("https://a.b", "/p/c/", "c", "12") gives
     * "https://a.b/p/c/c/12".
     */
    @JvmStatic
    fun buildUrl(base: String, path: String, key: String, value: String): String =
        (listOf(base.trimEnd('/')) + listOf(path.trim('/'), key, Uri.encode(value)).filter { it.isNotEmpty() })
            .joinToString("/")
}
