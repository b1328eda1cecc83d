package listeners

import app.core.VideoRepository
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Completion callbacks, one case per kind; kind 4: the in-app review flow has ended, so the review repository notes it. */
class NavItemSelectListener<T>(private val target: Any, private val kind: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (kind) {
            4 -> (target as VideoRepository).onReviewFlowCompleted()
        }
    }
}
