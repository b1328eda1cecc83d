package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.VideoRepository
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment
import nl.beltevia.news.tv_radio.epg.EpgFragment
import nl.beltevia.news.tv_radio.playlist.PlaylistFragment

/**
 * Completion and pull-to-refresh callbacks, one case per kind; kind 4: the in-app review flow has
 * ended, so the review repository notes it; kind 7: the TV/radio overview is pulled, so its page
 * (the PageViewModel the fragment holds) loads again; kind 8: the guide is pulled, so the current
 * channel's schedule loads again; kind 9: the playlist is pulled, so it loads again (its refresh
 * callback).
 */
class NavItemSelectListener<T>(private val target: Any, private val kind: Int) : OnCompleteListener<T>, SwipeRefreshLayout.OnRefreshListener {
    override fun onComplete(task: Task<T>) {
        when (kind) {
            4 -> (target as VideoRepository).onReviewFlowCompleted()
        }
    }

    override fun onRefresh() {
        when (kind) {
            7 -> (target as TvRadioOverviewFragment).getViewModel().reload()
            8 -> (target as EpgFragment).getViewModel().loadCurrentChannel()
            9 -> (target as PlaylistFragment).getViewModel().refreshPage()
            else -> {}
        }
    }
}
