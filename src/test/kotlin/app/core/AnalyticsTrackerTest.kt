/*
 * Decodes an article page, passes it to trackPageView and checks the last event AnalyticsSession
 * recorded. The properties come from three sources. metadata.trackingInfo gives page, chapter and
 * content id. The article-header component gives authors and publication time. The layouts decide
 * which media component counts for the content type.
 */
package app.core

import analytics.AnalyticsSession
import android.content.Context
import app.analytics.EventProperty
import app.data.repository.UserSettings
import app.debug.DebugSettingsPreferences
import kotlinx.serialization.json.Json
import nl.beltevia.news.models.Page
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A page view sends page.display with what the page's components and metadata say about it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsTrackerTest {
    /**
     * The layout lists only the header and the audio component, while the video is in components
     * but in no layout section.
     */
    private val page = """{"id":"a1","title":"Brand","type":"article","components":[
        {"type":"article-header","id":"h","authors":[{"name":"Anna"},{"name":"Bram"}],"publishedAt":"2024-05-01T12:15:00+02:00"},
        {"type":"audio","id":"au","asset":{"type":"audio-asset","id":"a1"}},{"type":"video","id":"v","asset":{"type":"video-asset","id":"v1"}}],
        "metadata":{"trackingInfo":{"page":"nieuws","chapter1":"regio","contentId":"42"}},
        "layouts":[{"type":"article","content":[{"sections":[{"components":[{"id":"h","type":"article-header"},{"id":"au","type":"audio"}]}]}]}]}"""

    @Test
    fun pageViewSendsTheArticleItsAuthorsAndTheMediaItsLayoutShows() {
        val context: Context = RuntimeEnvironment.getApplication()
        val tracker = AnalyticsTracker(context, UserSettings(), DebugSettingsPreferences(context))
        tracker.currentPageId = 1

        tracker.trackPageView(Json.decodeFromString(Page.serializer(), page))

        val event = AnalyticsSession.getInstance().sentEvents.last()
        assertEquals("page.display", event.name)
        val values = event.properties.filterIsInstance<EventProperty>().associate { it.name to it.value }
        assertEquals("nieuws", values["page"])
        assertEquals("regio", values["page_chapter1"])
        assertEquals("42", values["article_id"])
        // The page type "article" is reported as "artikel".
        assertEquals("artikel", values["content_type_2"])
        // The header's author names are sent as one JSON array string.
        assertEquals("[\"Anna\",\"Bram\"]", values["authors"])
        // 12:15 at +02:00 is sent in UTC as 10:15Z.
        assertEquals("2024-05-01T10:15:00Z", values["publication_date"])
        // the video is not in the layout, so the audio counts
        assertEquals("audio", values["content_type_1"])
    }
}
