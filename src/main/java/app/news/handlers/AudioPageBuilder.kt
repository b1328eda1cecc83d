package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import media.ArticleContext
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.views.epoxy.models.PlayerHolderListener

/**
 * Holds the players of the page's audio components in the list of the page's video players, so
 * that starting one pauses all others; BaseController builds the audio models and hands them this holder.
 */
class AudioPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller), PlayerHolderListener {
    private val players = VideoPlayerHolderListener.playersOf(this)

    override fun addToList(player: ArticleContext) {
        players.add(player)
    }

    override fun removeFromList(player: ArticleContext) {
        players.remove(player)
    }

    override fun pauseAllPlayers() {
        players.forEach { it.pause() }
    }
}
