/* Stand-in for the analytics SDK behind AnalyticsTracker (not served by any registry): the SDK's registry of started cores, started once the core is set up. */
package core

object CoreRegistry {
    @Volatile
    var started = false
        private set

    fun start() {
        started = true
    }
}
