package qm

import android.content.Intent
import app.home.state.DefaultOpenedFrom
import app.home.state.OpenedFrom
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import nl.beltevia.news.models.Topic
import nl.beltevia.news.onboarding.OnboardingActivity
import nl.beltevia.news.splash.SplashActivity

/**
 * The splash screen's observers, one per kind: kind 0 gets the start-up work's "done" and opens
 * the next screen when no onboarding is due; kind 1 gets the onboarding topics and opens
 * onboarding with them, passing on the link and where the app was opened from.
 */
class LaunchObserver(private val activity: SplashActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (activity.isFinishing) return
        when (kind) {
            0 -> if (!activity.viewModel.showOnboarding) {
                SplashActivity.launchNextActivity(activity)
            }
            else -> openOnboarding((value as? List<*>)?.filterIsInstance<Topic>() ?: emptyList())
        }
    }

    private fun openOnboarding(topics: List<Topic>) {
        val viewModel = activity.viewModel
        val openedFrom = activity.intent.getParcelableExtra<OpenedFrom>("opened_from") ?: DefaultOpenedFrom.DEFAULT
        val intent = Intent(activity, OnboardingActivity::class.java)
            .putExtra("topics", Json.encodeToString(ListSerializer(Topic.serializer()), topics))
            .putExtra("href", activity.intent.getStringExtra("href"))
            .putExtra("opened_from", openedFrom)
            .putExtra("is_upgrade_flow", viewModel.needsOnboardingUpgrade)
            .putExtra("is_notification_upgrade_flow", viewModel.shouldSeeNotificationUpgrade)
        activity.startActivity(intent)
        activity.finish()
    }
}
