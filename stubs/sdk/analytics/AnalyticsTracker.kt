/* Stand-in for the analytics SDK behind AnalyticsTracker (not served by any registry): the audio and video tracker of one stream; each call sends one av.* event with the stream's extra properties. */
package analytics

import app.analytics.EventData
import app.analytics.EventProperty
import java.util.Collections

open class AnalyticsTracker(val session: AnalyticsSession, val contentId: String) {
    var extraProps: Array<EventProperty> = emptyArray()

    fun playbackStart(position: Int, vararg properties: EventProperty) = send("av.start", position, properties)

    fun playbackResumed(position: Int, vararg properties: EventProperty) = send("av.resume", position, properties)

    fun playbackPaused(position: Int, vararg properties: EventProperty) = send("av.pause", position, properties)

    fun playbackStopped(position: Int, vararg properties: EventProperty) = send("av.stop", position, properties)

    fun volume(vararg properties: EventProperty) = send("av.volume", null, properties)

    private fun send(name: String, position: Int?, properties: Array<out EventProperty>) {
        val all = LinkedHashSet<EventProperty>()
        all.addAll(extraProps)
        all.addAll(properties)
        if (position != null) all.add(EventProperty("av_position", position))
        session.sendEvents(EventData(name, Collections.unmodifiableSet(all)))
    }
}
