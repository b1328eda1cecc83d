/*
 * Checks that an activity built on qm.BaseActivity gets a view model through the application's
 * component chain, and that the view model holds the component's own settings instance.
 */
package app.di

import androidx.lifecycle.ViewModelProvider
import app.data.repository.UserSettings
import nl.beltevia.news.GroeiApplication
import nl.beltevia.news.debug.DebugSettingsViewModel
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An activity on Hilt's base gets its view models through the app's generated components. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GroeiApplication::class)
class HiltViewModelChainTest {
    companion object {
        /**
         * Installs the keystore provider before the application starts and opens its encrypted
         * settings.
         */
        @BeforeClass
        @JvmStatic
        fun prepare() = FakeAndroidKeyStore.prepareAppStart()
    }

    /**
     * An empty subclass is enough, because the test needs only an activity on that base.
     */
    class HostActivity : qm.BaseActivity()

    @Test
    fun aViewModelIsBuiltFromTheAppComponentsBindings() {
        /**
         * setup() drives the activity through creation to the resumed state, so injection has
         * already run.
         */
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[DebugSettingsViewModel::class.java]
        val component = (activity.application as GroeiApplication).generatedComponent() as AppComponent

        /**
         * A second lookup returns the same view model, because ViewModelProvider caches it in the
         * activity's store.
         */
        assertSame(viewModel, ViewModelProvider(activity)[DebugSettingsViewModel::class.java])
        /**
         * The view model's repository must be the exact instance the component hands out for
         * UserSettings.
         */
        assertSame(component.userSettingsProvider.get() as UserSettings, viewModel.settingsRepository)
    }
}
