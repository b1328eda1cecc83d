/*
 * Drives the debug settings screen's listeners on a DebugSettingsFragment that is never attached
 * and checks what reaches the view model, the bound switches and the two preference files. The
 * listeners act on the fragment's view model: a selection or a switch change only updates the view
 * model, and save() writes the values to UserSettings and DebugSettingsPreferences. Saving also
 * drops the personalization subscriber id when the environment changes, and writes the
 * upgrade-flow flag when recommended topics are first turned on. Each test reads back through the
 * same settings and debugPreferences objects the view model holds, or through a new UserSettings
 * over the same file.
 */
package app.debug

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import app.data.repository.Environment
import app.data.repository.UserSettings
import debugsettings.DebugSettingsItemSelectedListener
import nl.beltevia.news.databinding.FragmentDebugSettingsBinding
import nl.beltevia.news.debug.DebugSettingsFragment
import nl.beltevia.news.debug.DebugSettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The debug screen's listeners on a fragment that is not attached (its Hilt component waits for
 * the view-model factory): the view model is put into the fragment's lazy, the binding is inflated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class DebugSettingsListenersTest {
    /**
     * JUnit makes a new instance of this class for each test, so these fields and the fragment are
     * new in every test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val settings = UserSettings()
    private val debugPreferences = DebugSettingsPreferences(app)
    /**
     * The view model gets the same settings and debugPreferences that the tests read back, so it
     * is plain what saving wrote.
     */
    private val viewModel = DebugSettingsViewModel(settings, debugPreferences)
    private val fragment = DebugSettingsFragment().also { screen ->
        ViewModelLazy::class.java.getDeclaredField("cached").apply { isAccessible = true }.set(screen.viewModelDelegate, viewModel)
        // The binding is inflated with an AppCompat theme context, so the switches exist and the
        // setters can change their checked and enabled state.
        screen.binding = FragmentDebugSettingsBinding.inflate(
            LayoutInflater.from(ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat)))
    }

    /** Saving stores every value, then stops at the restart, which needs an attached screen. */
    private fun save() {
        // The later checks in each test depend on the values being written before the
        // IllegalStateException; if the click stopped throwing, this assertion would fail.
        assertThrows(IllegalStateException::class.java) { DebugSettingsClickListener(fragment, 0).onClick(null) }
    }

    @Test
    fun aChosenEnvironmentIsSavedAsTheUserSettingsReadItAndDropsTheSubscriberId() {
        settings.preferences.putString("user_setting_personalization_subscribder_id", "abonnee-1")
        // Between them, listener 0 at position 2 and listener 1 at position 0 leave
        // environmentFlow at Acceptance.
        DebugSettingsItemSelectedListener(fragment, 0).onItemSelected(null, null, 2, 0)
        DebugSettingsItemSelectedListener(fragment, 1).onItemSelected(null, null, 0, 0)
        assertEquals(Environment.Acceptance, viewModel.environmentFlow.value)
        // Before saving, a new UserSettings still reads Production, so a selection alone writes
        // nothing to the file.
        assertEquals(Environment.Production, UserSettings().environment)

        save()

        assertEquals(Environment.Acceptance, UserSettings().environment)
        // Saving Acceptance also writes "Development" under _at_internet_environment, and it
        // removes the stored subscriber id.
        assertEquals("Development", settings.preferences.getString("_at_internet_environment"))
        assertNull(settings.preferences.getString("user_setting_personalization_subscribder_id"))
    }

    @Test
    fun savingTheSameEnvironmentKeepsTheSubscriberId() {
        settings.preferences.putString("user_setting_personalization_subscribder_id", "abonnee-1")
        save()
        assertEquals("abonnee-1", settings.preferences.getString("user_setting_personalization_subscribder_id"))
    }

    @Test
    fun aSwitchReachesTheDebugFileOnlyWhenSaved() {
        DebugSettingsCheckListener(fragment, 1).onCheckedChanged(null, true)
        assertEquals(true, viewModel.profilesEnabled.value)
        // The switch has changed only the view model; the debug file still lacks the value until
        // save().
        assertFalse(debugPreferences.preferences.getBoolean("profiles_enabled", false))

        save()

        assertTrue(debugPreferences.preferences.getBoolean("profiles_enabled", false))
        // Reading with a default of true and getting false shows that save() wrote login_enabled
        // as false and did not leave it missing.
        assertFalse(debugPreferences.preferences.getBoolean("login_enabled", true))
    }

    @Test
    fun turningProfilesOffSwitchesLoginAndRecommendedTopicsOff() {
        viewModel.loginEnabled.value = true
        viewModel.recommendedNotificationTopicsEnabled.value = true

        // Setter 7 with false turns profiles off: it unchecks that switch, disables the login and
        // recommended-topics switches and sets both values in the view model to false.
        DebugSettingsBooleanSetter(fragment, 7).invoke(false)

        val binding = fragment.binding as FragmentDebugSettingsBinding
        assertFalse(binding.profilesEnabled.isChecked)
        assertFalse(binding.loginEnabled.isEnabled)
        assertFalse(binding.recommendedNotificationTopicsEnabled.isEnabled)
        assertEquals(false, viewModel.loginEnabled.value)
        assertEquals(false, viewModel.recommendedNotificationTopicsEnabled.value)
    }

    @Test
    fun recommendedTopicsSwitchedOnForTheFirstTimeAskForTheUpgradeFlow() {
        DebugSettingsCheckListener(fragment, 8).onCheckedChanged(null, true)
        save()
        // The first save with recommended topics on stores true under
        // should_see_notification_upgrade_flow.
        assertEquals(true, settings.preferences.getBoolean("should_see_notification_upgrade_flow"))
        assertTrue(debugPreferences.preferences.getBoolean("recommmended_notification_topics_enabled", false))

        settings.preferences.remove("should_see_notification_upgrade_flow")
        // The second save finds recommended topics already stored as on, so the removed key is not
        // written again and reads as null.
        save()
        assertNull(settings.preferences.getBoolean("should_see_notification_upgrade_flow"))
    }
}
