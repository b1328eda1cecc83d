/* Stand-in for the analytics SDK behind AnalyticsTracker (not served by any registry): hands out the session of the started core. */
package app.analytics.provider

import analytics.AnalyticsSession

object AnalyticsProvider {
    @JvmStatic
    fun get(): AnalyticsSession = AnalyticsSession.getInstance()
}
