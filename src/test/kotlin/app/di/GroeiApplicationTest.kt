/*
 * Checks under Robolectric that the application's generated component is created once, and that
 * the application's injected fields are the very instances that component provides.
 */
package app.di

import nl.beltevia.news.GroeiApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The application builds its component through Hilt's manager and takes its fields from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GroeiApplication::class)
class GroeiApplicationTest {
    companion object {
        /**
         * Runs once before the class's tests, so the keystore provider exists when the application
         * opens its encrypted settings.
         */
        @BeforeClass
        @JvmStatic
        fun prepare() = FakeAndroidKeyStore.prepareAppStart()
    }

    @Test
    fun onCreateInjectsTheComponentsSingletons() {
        val app = RuntimeEnvironment.getApplication() as GroeiApplication
        val component = app.generatedComponent() as AppComponent

        // A second call returns the same object, so the component is built once and then kept.
        assertSame(component, app.generatedComponent())
        // assertSame compares identity. Each of these passes only if the binding is a singleton
        // and the field was injected from this component.
        assertSame(component.settingsRepositoryProvider.get(), app.settingsRepository)
        assertSame(component.notificationsRepositoryProvider.get(), app.notificationsRepository)
        assertSame(component.dispatcherProviderProvider.get(), app.dispatcherProvider)
        assertSame(component.trackingRepositoryProvider.get(), app.trackingRepository)
        // The user settings binding resolves to the same object as the settings repository.
        assertSame(AppComponent.getUserSettingsProvider(component).get(), app.settingsRepository)
        // The start stores log level 5 (unboxed Error), which AppServices reads back.
        assertEquals("Error", app.settingsRepository.preferences.getString("_loglevel"))
    }
}
