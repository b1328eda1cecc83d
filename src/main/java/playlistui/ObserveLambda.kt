/*
 * Reacts to the playlist screen's observed values by showing the loaded page or the error view
 * through the fragment's binding.
 */
package playlistui

import app.home.state.ErrorState
import app.home.state.PageLoadedState
import nl.beltevia.news.databinding.FragmentPlaylistBinding
import nl.beltevia.news.models.Page
import nl.beltevia.news.tv_radio.playlist.PlaylistFragment

/** The playlist screen's observers: kind 2 the page state, kind 3 the view model's error. */
class ObserveLambda(private val fragment: PlaylistFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding as FragmentPlaylistBinding
        // Any kind other than 2 shows the error view exactly when the value is non-null.
        when (kind) {
            2 -> {
                // Any page state ends a pull-to-refresh, even a state that is neither loaded nor
                // failed.
                binding.swipeRefreshLayout.isRefreshing = false
                when (value) {
                    is PageLoadedState<*> -> {
                        binding.errorView.visibility = android.view.View.GONE
                        // Title and items are set only when a playlist controller exists; data
                        // that is not a Page sets both to null.
                        fragment.playlistController?.title = (value.data as? Page)?.title
                        fragment.playlistController?.playlistItems = (value.data as? Page)?.items
                    }
                    is ErrorState -> binding.errorView.visibility = android.view.View.VISIBLE
                }
            }
            else -> binding.errorView.visibility = if (value != null) android.view.View.VISIBLE else android.view.View.GONE
        }
    }
}
