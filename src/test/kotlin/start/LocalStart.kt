package start

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.media.MediaBrowserServiceCompat
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.repository.UserSettings
import app.di.FakeAndroidKeyStore
import java.nio.file.Files
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app against the backend stand-in: environment 6 (Local) is stored the way the debug
 * settings store it (`_environment` in the user settings) before the application is created, since
 * the app reads it once at its start. Callers run with `@LazyApplication(LazyLoad.ON)`.
 */
object LocalStart {
    /** The audio services the host started, one an app start. */
    val audioServices = ArrayList<AudioPlayerService>()

    fun startApp(): Application {
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("nl.eenlimburg.app-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        Files.writeString(prefs.resolve("user_settings.xml"),
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                "    <string name=\"_environment\">Local</string>\n</map>\n")
        FakeAndroidKeyStore.prepareAppStart()
        // A new process starts without the language that LanguageManager caches in a static field.
        app.core.LanguageManager::class.java.getDeclaredField("selectedLanguage").apply { isAccessible = true }.set(null, null)
        // Nor with the consent library's accepted and declined categories, which it reads from storage.
        consent.ConsentState.accepted.clear()
        consent.ConsentState.declined.clear()
        newProcessNightMode()
        val app = RuntimeEnvironment.getApplication()
        // The host binds the audio service the mini player browses, as Android does.
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get().also { audioServices.add(it) }
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        return app
    }

    /** Starts the app with the debug settings' profiles switch on, which gives it its sessions, stored as they store it. */
    fun startWithProfiles(): Application {
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("nl.eenlimburg.app-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        Files.writeString(prefs.resolve("debug_settings.xml"), "<map><boolean name=\"profiles_enabled\" value=\"true\" /></map>")
        return startApp()
    }

    /** A new process has no night mode set, nor the activities of an earlier start, which AppCompat would recreate at its change. */
    fun newProcessNightMode() {
        AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    /** Stores what a finished onboarding stores, so that the next launch is a later one. */
    fun onboarded() = UserSettings().preferences.sharedPreferences.edit()
        .putBoolean("is_first_launch", false)
        .putInt("onboarding_upgrade_flow_version", UserSettings.VERSION)
        .commit()

    /** Launches the activity an intent names and lets its loads from the stand-in finish. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    fun idle() = repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }

    /** The texts on screen, in view order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every view under this one, itself first, in view order. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The first text view under this one whose text starts so. */
    fun textView(view: View, start: String): TextView? =
        views(view).filterIsInstance<TextView>().firstOrNull { it.text.startsWith(start) }

    /** Taps the shown view with this text the way a finger does: it or the nearest parent that is clickable. */
    fun tap(root: View, text: String) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view: View = find(root) ?: throw AssertionError("no view shows \"$text\": ${texts(root)}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }
}
