/*
 * Checks that UserSettings stores its values under fixed keys of the user settings file and reads
 * them back in a new instance. This covers the environment, colour mode and font size, including
 * the fallbacks for unknown names. It covers topics and subjects and how the topics become the
 * X-Groei-Topics header added by intercept. It covers the NOS dialog rules: a closed dialog comes
 * back until it has been closed three times, and only an Allow decision adds the X-Groei-Feature
 * header. Values are often written straight through the preferences, which bypasses the setters.
 */
package app.data.repository

import app.api.HttpMethod
import app.api.Request
import di.PreferenceStoreFactory
import nl.beltevia.news.models.DialogToggleNOSNews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user's settings read back through the keys of the user settings file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class UserSettingsTest {
    /**
     * Each call returns a new GET request with empty mutable maps, so headers that intercept added
     * in one check never show up in the next.
     */
    private fun request() = Request(HttpMethod.GET, "/home", mutableMapOf(), mutableMapOf())

    @Test
    fun environmentColourModeAndFontSizeComeBackFromTheirKeys() {
        val settings = UserSettings()
        // With no stored environment, Production is the default.
        assertEquals(Environment.Production, settings.environment)
        settings.preferences.putString("_environment", Environment.Local.name)
        settings.preferences.putString("user_setting_color_mode", "dark")
        settings.preferences.putString("user_setting_preferred_font_size", "larger")

        // A new instance reads the same file, which proves that the values were stored and were
        // not only kept in the first object.
        val reopened = UserSettings()
        // Checking the ordinal ties this test to the position of Local in the Environment enum's
        // declaration order.
        assertEquals(6, reopened.environment.ordinal)
        assertEquals(ColorMode.DARK, reopened.colorMode)
        assertEquals(FontSize.LARGER, reopened.fontSize)
        val file = PreferenceStoreFactory.application().getSharedPreferences(PreferenceStoreFactory.USER_SETTINGS, 0)
        // The raw file holds the enum name exactly as written, "Local", so the environment is
        // stored by its name.
        assertEquals("Local", file.getString("_environment", null))

        // Unknown names fall back; the environment is not upper-cased first.
        reopened.preferences.putString("_environment", "local")
        reopened.preferences.putString("user_setting_color_mode", "sepia")
        // "local" differs from "Local" only in case, yet it falls back to Production, so names
        // must match exactly; "sepia" likewise falls back to ColorMode.SYSTEM.
        assertEquals(Environment.Production, reopened.environment)
        assertEquals(ColorMode.SYSTEM, reopened.colorMode)
    }

    @Test
    fun topicsAndSubjectsRoundTripAndTopicsGoOutAsAHeader() {
        val settings = UserSettings()
        // With no topics stored, intercept adds no header at all: the value is null, not an empty
        // string.
        assertNull(settings.intercept(request()).headers["X-Groei-Topics"])
        settings.setSelectedTopics(arrayListOf("breaking", "sport"))
        // Subjects are stored as one comma-joined string, here three ids.
        settings.preferences.putString("user_setting_user_selected_subjects", "s1,s2,s3")

        val reopened = UserSettings()
        assertEquals(listOf("breaking", "sport"), reopened.getSelectedTopics())
        // The header is the stored topics joined by commas in the order they were saved: breaking
        // then sport gives "breaking,sport".
        assertEquals("breaking,sport", reopened.intercept(request()).headers["X-Groei-Topics"])
        // selectedSubjects splits the stored string into a set, so "s1,s2,s3" becomes three
        // entries.
        assertEquals(setOf("s1", "s2", "s3"), reopened.selectedSubjects)
        reopened.removeSubject("s2")
        // Removing s2 rewrites the joined string and keeps the other subjects in order: "s1,s3".
        assertEquals("s1,s3", reopened.preferences.getString("user_setting_user_selected_subjects"))

        reopened.setSelectedTopics(arrayListOf())
        // Saving an empty list removes the key instead of storing an empty value, so the header
        // disappears and a new instance reads an empty list.
        assertFalse(reopened.preferences.sharedPreferences.contains("user_setting_user_selected_topics"))
        assertNull(reopened.intercept(request()).headers["X-Groei-Topics"])
        assertEquals(emptyList<String>(), UserSettings().getSelectedTopics())
    }

    @Test
    fun aClosedNosDialogComesBackUntilItWasClosedThreeTimesAndAllowSendsTheFeatureHeader() {
        val settings = UserSettings()
        // A closeTimeout of 0 makes a closed dialog due again at once, so only the number of
        // closes decides; denyTimeout is a minute.
        val noWait = DialogToggleNOSNews(closeTimeout = 0, denyTimeout = 60_000)
        assertTrue(settings.shouldShowNosDialog(false))
        repeat(2) {
            settings.saveNosDecision(DialogDecision.Close, noWait)
            assertTrue(settings.shouldShowNosDialog(false))
        }
        settings.saveNosDecision(DialogDecision.Close, noWait)
        assertFalse(settings.shouldShowNosDialog(false))

        // Deny is stored as nosDecision and hides the dialog, and it adds no feature header.
        settings.saveNosDecision(DialogDecision.Deny, noWait)
        assertEquals(DialogDecision.Deny, settings.nosDecision)
        assertFalse(settings.shouldShowNosDialog(false))
        assertNull(settings.intercept(request()).headers["X-Groei-Feature"])

        // Only Allow makes intercept send X-Groei-Feature with "nos", even after an earlier Deny.
        settings.saveNosDecision(DialogDecision.Allow, noWait)
        assertEquals("nos", settings.intercept(request()).headers["X-Groei-Feature"])
    }
}
