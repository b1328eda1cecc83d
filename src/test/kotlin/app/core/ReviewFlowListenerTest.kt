/*
 * Checks that ReviewFlowListener, attached as the completion listener of FakeReviewManager's
 * review-info request, ends by writing a non-zero lastReviewAt on VideoRepository. The listener
 * gets the manager, a started Activity and the repository, and the test runs the main looper so
 * that the queued callback runs before the check.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.Looper
import app.data.repository.UserSettings
import app.debug.DebugSettingsPreferences
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The review-info request leads to the review flow, whose end the review repository notes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReviewFlowListenerTest {
    @Test
    fun aFinishedReviewFlowIsNotedOnTheRepository() {
        val context: Context = RuntimeEnvironment.getApplication()
        // The repository is built over an AnalyticsTracker with fresh UserSettings and
        // DebugSettingsPreferences from the same application context.
        val repository = VideoRepository(context, AnalyticsTracker(context, UserSettings(), DebugSettingsPreferences(context)))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = FakeReviewManager(context)
        // Zero here is the precondition: the later assertNotEquals proves that the listener wrote
        // the value, and not that it was already set.
        assertEquals(0L, repository.lastReviewAt)

        manager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(manager, activity, repository))
        // Idling the main looper runs the completion callback that the request queued; without it,
        // the assertion below would run before the listener.
        shadowOf(Looper.getMainLooper()).idle()

        assertNotEquals(0L, repository.lastReviewAt)
    }
}
