/*
 * Drives the app end to end against a local stub server. LocalStart starts the application and
 * launches activities. The tests then tap views found by their exact text and read back the texts
 * on screen, the stored preferences and the stub's own state. The stub runs once per class. A
 * consent file written before a start changes which recommendations the app loads. The last test
 * checks that every type ComponentParser knows, except those in OWNED_ELSEWHERE, builds at least
 * one Epoxy model.
 */
package app.news.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.data.repository.NotificationsRepository
import app.data.repository.UserSettings
import app.layout.model.ParentInfo
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import java.net.URL
import java.nio.file.Files
import consent.ConsentState
import org.robolectric.RuntimeEnvironment
import news.serialization.ComponentParser
import nl.beltevia.news.base.BaseFragment
import nl.beltevia.news.home.HomeActivity
import nl.beltevia.news.models.Component
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.LocalStart

/** The components that build their own views, as a reader meets them on the stand-in's pages. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl-w360dp-h12000dp") // tall enough to lay out a whole page
class ComponentViewsTest {
    companion object {
        /**
         * One stub server serves every test in the class and is stopped after the last one.
         */
        @BeforeClass @JvmStatic fun startStub() = stubs.StubServer.start()
        @AfterClass @JvmStatic fun stopStub() = stubs.StubServer.stop()

        /**
         * Types that their own screens show rather than a page's list: the special tab group in the page's
         * app bar, the search bar and the search results on the search screen.
         */
        val OWNED_ELSEWHERE = setOf("special-tab-group", "search-bar", "search-list-group")
    }

    /**
     * Home is started with an href extra and launches the matching screen itself. That started
     * intent is taken from the shadow and launched in turn; the !! fails if home started nothing.
     */
    private fun open(href: String): Activity {
        val app = LocalStart.startApp()
        val home = LocalStart.launch(Intent(app, HomeActivity::class.java).putExtra("href", href))
        return LocalStart.launch(shadowOf(home).nextStartedActivity!!)
    }

    /**
     * Without an href, the app stays on the home screen.
     */
    private fun home(): Activity = LocalStart.launch(Intent(LocalStart.startApp(), HomeActivity::class.java))

    private fun tap(activity: Activity, text: String) {
        // The !! throws if no TextView shows exactly this text. The idle afterwards lets the
        // click's work settle before anything is asserted.
        view(activity.window.decorView, text)!!.performClick()
        LocalStart.idle()
    }

    /**
     * A depth-first search in child order that returns the first exact match, so "Volg Culture"
     * never matches "Ontvolg Culture".
     */
    private fun view(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(root.getChildAt(it), text) }
        else -> null
    }

    private fun texts(activity: Activity) = LocalStart.texts(activity.window.decorView)

    /**
     * Reads the stub server's current answer for a path; after a vote, for example, the poll
     * results include that vote.
     */
    private fun stub(path: String) = URL(stubs.StubServer.BASE_URL + path).readText()

    @Test
    fun aTapOnAPollOptionVotesAndShowsTheResults() {
        val page = open("/page/sport")
        tap(page, "Now and then")
        // The message prints every text on screen if the check fails.
        assertTrue(texts(page).toString(), texts(page).contains("Now and then: 100% (1 stemmen)"))
        assertTrue(texts(page).contains("No: 0% (0 stemmen)"))
        // The stub recorded the single vote under the option id "sometimes", whose title is the
        // tapped text.
        assertTrue(stub("polls/bike-lanes/results"), stub("polls/bike-lanes/results").contains("\"id\":\"sometimes\",\"title\":\"Now and then\",\"votes\":1"))
    }

    @Test
    fun followingASubjectStoresItAsTheSettingsDoAndUnfollowingRemovesIt() {
        val home = home()
        tap(home, "Volg Culture")
        tap(home, "Volg Sport")
        val prefs = UserSettings().preferences.sharedPreferences
        // Followed subjects are stored as one comma-joined string in tap order, so culture then
        // sport gives "culture,sport".
        assertEquals("culture,sport", prefs.getString("user_setting_user_selected_subjects", null))
        assertTrue(texts(home).containsAll(listOf("Ontvolg Culture", "Ontvolg Sport", "Volg Traffic")))
        // Pending work runs once more before the notifications file is read.
        LocalStart.idle()
        val topics = home.getSharedPreferences(NotificationsRepository.FILE, 0).all.toString()
        assertTrue(topics, topics.contains("culture") && topics.contains("sport"))

        tap(home, "Ontvolg Culture")
        // Unfollowing removes only that subject, which leaves "sport".
        assertEquals("sport", prefs.getString("user_setting_user_selected_subjects", null))
        assertTrue(texts(home).contains("Volg Culture"))
    }

    @Test
    fun theNewsletterFormSubscribesTheAddressTypedAndRefusesAMistypedOne() {
        val home = home()
        val email = home.window.decorView.findViewById<EditText>(nl.eenlimburg.app.R.id.email)
        // An address without a domain must produce the failure text.
        email.setText("reader")
        tap(home, "Aanmelden")
        assertTrue(texts(home).contains("Aanmelden is niet gelukt"))
        // Spaces and capitals around a valid address: the confirmation shows it trimmed, with its
        // case kept.
        email.setText(" Reader@Example.org ")
        tap(home, "Aanmelden")
        assertTrue(texts(home).toString(), texts(home).contains("Reader@Example.org is aangemeld"))
    }

    /** The reader has accepted the recommendations cookies (stored before the start, as the cookie wall stores them). */
    private fun acceptRecommendations() {
        // The file goes into the application's data directory under Robolectric's temp dir before
        // the start, so the app reads the consent when it starts.
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("nl.eenlimburg.app-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        Files.writeString(prefs.resolve("gcw_consent.xml"), "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n" +
            "<map>\n    <boolean name=\"gcw_recommendations\" value=\"true\" />\n</map>\n")
    }

    @Test
    fun theFrontPageShowsTheRecommendationsOnceTheirConsentIsGiven() {
        acceptRecommendations()
        val home = home()
        // The subscriber id comes in the background at the start; a pull to refresh loads the page again.
        val refresh = home.findViewById<SwipeRefreshLayout>(nl.eenlimburg.app.R.id.swipe_refresh_layout)
        // Reads SwipeRefreshLayout's private listener field and calls onRefresh on it, as a pull
        // gesture would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        LocalStart.idle()
        // Clears the accepted consents afterwards, so the next test does not start with them.
        ConsentState.accepted.clear()
        assertTrue(texts(home).toString(), texts(home).contains("For you"))
    }

    @Test
    fun everyParsedComponentTypeBuildsAtLeastOneModel() {
        // The recommender fills the three recommendation components.
        acceptRecommendations()
        val page = open("/page/all-types") as FragmentActivity
        ConsentState.accepted.clear()
        // Looks through top-level fragments and their direct children and takes the first
        // BaseFragment that has a controller; firstNotNullOf throws if none has one.
        val controller = page.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<BaseFragment<*>>().firstNotNullOf { it.controller }
        @Suppress("UNCHECKED_CAST")
        val components = controller.getConstructedLayout().flatten() as List<Component>
        @Suppress("UNCHECKED_CAST")
        val types = ComponentParser.types as List<String>
        // Maps each type name to the number of models its component built. For a type that appears
        // twice, associate keeps the last component's count.
        val built = components.associate { component ->
            val models = mutableListOf<EpoxyModel<*>>()
            // Records every model the controller adds while building one component.
            val collector = object : ModelCollector {
                override fun add(model: EpoxyModel<*>) {
                    models.add(model)
                }
            }
            controller.buildComponent(component, ParentInfo(collector, null))
            // The recommender's answers are named after the component type they fill.
            val id = component.id.orEmpty()
            (if (id.startsWith("recommendations-")) types.filter { id.startsWith("$it-") }.maxBy { it.length } else component.type.value) to models.size
        }
        // A type that has no entry, or only zero models, counts as silent.
        val silent = types.filter { (built[it] ?: 0) == 0 } - OWNED_ELSEWHERE
        assertEquals(emptyList<String>(), silent)
    }
}
