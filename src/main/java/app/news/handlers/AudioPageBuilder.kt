package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import media.ArticleContext
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.views.epoxy.models.PlayerHolderListener

/**
 * Holds the players of the page's audio components, so that starting one can pause the others;
 * BaseController builds the audio models and hands them this holder.
 */
class AudioPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller), PlayerHolderListener {
    private val players = ArrayList<ArticleContext>()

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
