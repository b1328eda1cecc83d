package app.news.handlers

import app.core.PlayerStyle
import app.home.state.ComponentController
import com.airbnb.epoxy.EpoxyController
import media.ArticleContext
import nl.beltevia.news.models.Video
import nl.beltevia.news.views.epoxy.models.MediaTrackingListener
import nl.beltevia.news.views.epoxy.models.PlayerHolderListener
import java.util.WeakHashMap

/**
 * Reports the player events of a carousel's media items to the page's view model. Kind 0 is an
 * audio item, kind 1 a video item; both play in the landscape style of the carousel.
 */
class CarouselTrackingListener(private val builder: ComponentModelBuilder, private val kind: Int) : MediaTrackingListener {
    override fun onMediaEvent(event: String, properties: Map<String, String>) {
        val ident = properties["asset_id"] ?: properties.values.firstOrNull() ?: ""
        val media = if (kind == 0) "audio" else "video"
        builder.viewModel.trackVideoEvent(ident, event, properties + ("media" to media), PlayerStyle.Landscape, false)
    }
}

/** Reports a carousel image being shown as a navigation tap on the image. */
class ImageTrackingListener(private val builder: ComponentModelBuilder) : MediaTrackingListener {
    override fun onMediaEvent(event: String, properties: Map<String, String>) {
        builder.viewModel.trackNavigationTap(event, "carousel_image", properties["position"]?.toIntOrNull())
    }
}

/** Reports the player events of a video component, with the component's id. */
class VideoTrackingListener(private val builder: ComponentModelBuilder, private val component: Video) : MediaTrackingListener {
    override fun onMediaEvent(event: String, properties: Map<String, String>) {
        val ident = component.asset.id
        builder.viewModel.trackVideoEvent(ident, event, properties, PlayerStyle.Landscape, false)
    }
}

/**
 * The video players of one page: they share one list with the page's audio players (AudioPageBuilder),
 * so starting any of them pauses the others. Kind 1 is a video component's player.
 */
class VideoPlayerHolderListener(builder: ComponentModelBuilder, private val kind: Int) : PlayerHolderListener {
    private val players: MutableList<ArticleContext> = playersOf(builder)

    override fun addToList(player: ArticleContext) {
        players.add(player)
    }

    override fun removeFromList(player: ArticleContext) {
        players.remove(player)
    }

    override fun pauseAllPlayers() {
        players.forEach { it.pause() }
    }

    companion object {
        /** Per page controller, whose builders all share it; a page that is gone releases its list. */
        private val pagePlayers = WeakHashMap<EpoxyController, MutableList<ArticleContext>>()

        fun playersOf(builder: ComponentController): MutableList<ArticleContext> =
            synchronized(pagePlayers) { pagePlayers.getOrPut(builder.pageController) { ArrayList() } }
    }
}
