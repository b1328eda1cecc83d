package qm

import android.view.ViewTreeObserver
import nl.beltevia.news.splash.SplashActivity

/**
 * Keeps the system splash screen (API 31 and up) in front while the splash screen works: its
 * content is not drawn until the screen is leaving for the next one.
 */
class PreDrawListener(private val activity: SplashActivity) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (!activity.isFinishing) return false
        activity.findViewById<android.view.View>(android.R.id.content).viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
