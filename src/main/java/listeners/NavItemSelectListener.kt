package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.VideoRepository
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import nl.beltevia.news.page.PageViewModel
import nl.beltevia.news.tv_radio.epg.EpgViewModel
import nl.beltevia.news.tv_radio.playlist.PlaylistViewModel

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
            7 -> ViewModelProvider(target as ViewModelStoreOwner)[PageViewModel::class.java].reload()
            8 -> ViewModelProvider(target as ViewModelStoreOwner)[EpgViewModel::class.java].loadCurrentChannel()
            9 -> ViewModelProvider(target as ViewModelStoreOwner)[PlaylistViewModel::class.java].refreshPage()
            else -> {}
        }
    }
}
