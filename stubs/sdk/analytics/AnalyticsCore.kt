/* Stand-in for the analytics SDK behind AnalyticsTracker (not served by any registry): the started SDK, one per process, and its crash handler, which notes the crash and hands it on. */
package analytics

import android.content.Context
import encoding.DataEncoder

class AnalyticsCore(val context: Context, val configuration: AnalyticsConfiguration, val encoder: DataEncoder) {
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Volatile
    var lastCrash: Throwable? = null
        private set

    val crashHandler = Thread.UncaughtExceptionHandler { thread, error ->
        lastCrash = error
        previousHandler?.uncaughtException(thread, error)
    }

    companion object {
        val lock = Any()

        @Volatile
        var instance: AnalyticsCore? = null
    }
}
