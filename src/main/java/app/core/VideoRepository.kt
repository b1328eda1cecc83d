package app.core

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

/** Asks the user for a Play in-app review, at most once per REVIEW_INTERVAL_MS unless the limits are ignored. */
class VideoRepository(private val context: Context, private val analyticsTracker: AnalyticsTracker) {
    private val preferences get() = context.getSharedPreferences("in_app_review", Context.MODE_PRIVATE)

    /** When a review flow last completed, in milliseconds since the epoch; 0 if never. */
    val lastReviewAt: Long get() = preferences.getLong("last_review_at", 0L)

    fun requestReview(activity: Activity, ignoreLimits: Boolean) {
        if (!ignoreLimits && lastReviewAt != 0L && System.currentTimeMillis() - lastReviewAt < REVIEW_INTERVAL_MS) return
        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(reviewManager, activity, this))
    }

    /** The review flow ran to its end: the next request waits for the interval. */
    fun onReviewFlowCompleted() {
        preferences.edit().putLong("last_review_at", System.currentTimeMillis()).apply()
    }

    companion object {
        const val REVIEW_INTERVAL_MS = 90L * 24 * 60 * 60 * 1000
    }
}
