/*
 * Receives the outcome of a Play in-app review request: on success it launches the review flow on
 * the given activity and attaches a NavItemSelectListener built from reviewHost and 4 to that
 * flow's completion; on failure it logs the ReviewException error code.
 */
package app.core

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import listeners.NavItemSelectListener
import timber.log.Timber

class ReviewFlowListener(
    private val reviewManager: ReviewManager, private val activity: Activity, private val reviewHost: VideoRepository
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val result = reviewManager.launchReviewFlow(activity, reviewInfo)
            result.addOnCompleteListener(NavItemSelectListener(reviewHost, 4))
        } else {
            val code = (task.exception as ReviewException).errorCode
            Timber.e(task.exception, "Error while requesting app review, code = $code")
        }
    }
}
