/*
 * Opens the authors overview through FragmentWrapperIntentFactory after LocalStart starts the app
 * and marks it onboarded. StubServer is started only inside the first test, wrapped in try/finally
 * so it stops even on failure. The second test therefore runs with no server and expects the error
 * view.
 */
package nl.beltevia.news.authors

import android.view.View
import app.home.state.StoryOrFeedbackType
import navigation.FragmentWrapperIntentFactory
import nl.eenlimburg.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.LocalStart
import stubs.StubServer

/** The authors overview (who is who) as the Meer tab opens it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl")
class AuthorScreensTest {
    /**
     * Each test starts the app afresh, so the server's state at launch decides which screen
     * appears.
     */
    private fun openOverview() = LocalStart.startApp().let { app ->
        LocalStart.onboarded()
        LocalStart.launch(FragmentWrapperIntentFactory.createIntent(app, StoryOrFeedbackType.Authors, null))
    }

    @Test
    fun theOverviewListsTheEditors() {
        StubServer.start()
        try {
            val activity = openOverview()
            val texts = LocalStart.texts(activity.window.decorView)
            assertTrue(texts.toString(), texts.contains("Bram Janssen"))
        } finally {
            StubServer.stop()
        }
    }

    @Test
    fun withTheBackendDownTheOverviewShowsItsErrorViewWithTheWayBack() {
        val activity = openOverview()
        // The !! fails at once if the screen has no error_view at all.
        val errorView = activity.findViewById<View>(R.id.error_view)!!
        assertEquals(View.VISIBLE, errorView.visibility)
        // The back text is read from the string resources, so the check holds under the nl
        // qualifier.
        assertTrue(LocalStart.texts(errorView).contains(activity.getString(R.string.Errors_Page_Back_COPY)))
    }
}
