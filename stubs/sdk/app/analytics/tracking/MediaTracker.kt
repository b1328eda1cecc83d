/* Stand-in for the analytics SDK behind AnalyticsTracker (not served by any registry): its media tracker under the name the video tracking calls it by; the calls for video content and ads, each sending one av.* event with the tracker's extra properties. */
package app.analytics.tracking

import analytics.AnalyticsSession
import analytics.AnalyticsTracker
import android.util.SparseLongArray
import app.analytics.EventData
import app.analytics.EventProperty
import java.util.Collections

open class MediaTracker(session: AnalyticsSession, contentId: String) : AnalyticsTracker(session, contentId) {
    @JvmField
    val analytics: AnalyticsSession = session

    var playbackSpeed: Double = 1.0
    var heartbeat: SparseLongArray? = null
    var bufferHeartbeat: SparseLongArray? = null

    /** An av.* event with the extra properties and the given ones; options the SDK takes are not kept here. */
    fun createEvent(name: String, withOptions: Boolean, vararg properties: EventProperty): EventData =
        event(name, null, properties)

    fun createSeekStartEvent(position: Int, vararg properties: EventProperty): EventData =
        event("av.seek.start", position, properties)

    fun play(position: Int) = analytics.sendEvents(event("av.play", position, emptyArray()))

    fun bufferStart(position: Int, vararg properties: EventProperty) =
        analytics.sendEvents(event("av.buffer.start", position, properties))

    fun startBuffering(position: Int) = analytics.sendEvents(event("av.buffer.heartbeat", position, emptyArray()))

    fun trackSeek(name: String, from: Int, to: Int, vararg properties: EventProperty) =
        analytics.sendEvents(event(name, to, arrayOf(EventProperty("av_previous_position", from), *properties)))

    fun trackVolume(vararg properties: EventProperty) = volume(*properties)

    fun trackError(vararg properties: EventProperty) = analytics.sendEvents(event("av.error", null, properties))

    private fun event(name: String, position: Int?, properties: Array<out EventProperty>): EventData {
        val all = LinkedHashSet<EventProperty>()
        all.addAll(extraProps)
        all.addAll(properties)
        if (position != null) all.add(EventProperty("av_position", position))
        return EventData(name, Collections.unmodifiableSet(all))
    }
}
