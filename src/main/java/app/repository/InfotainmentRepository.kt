package app.repository

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import api.LiveApi
import app.core.LanguageManager
import content.ContentSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.beltevia.news.models.AudioNode

/**
 * The audio player's repository (binding 10 of the app component; the audio player service names
 * it data.Repository) and its browsable content: the live channels and the podcasts' episodes of
 * the audio tree, loaded once when first asked for.
 */
class InfotainmentRepository(
    val context: Context,
    val infotainmentApi: LiveApi,
    val languageRepository: LanguageManager
) : ContentSource {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val waiting = ArrayList<Function1<Boolean, *>>()
    private var items: List<MediaBrowserCompat.MediaItem>? = null

    override fun whenReady(action: Function1<Boolean, *>): Boolean {
        if (items != null) {
            action(true)
            return true
        }
        waiting.add(action)
        if (waiting.size == 1) scope.launch { loaded(load()) }
        return false
    }

    override fun children(): List<MediaBrowserCompat.MediaItem> = items.orEmpty()

    private fun loaded(nodes: List<AudioNode>?) {
        items = nodes?.map { it.mediaItem() }
        val actions = waiting.toList()
        waiting.clear()
        actions.forEach { it(nodes != null) }
    }

    /** The playable nodes under "live" and under each podcast, or null when the tree can't be had. */
    private suspend fun load(): List<AudioNode>? = withContext(Dispatchers.IO) {
        try {
            val accept = languageRepository.contentAcceptHeader
            val live = infotainmentApi.getAudioNodes(accept, "live").execute()
            val podcasts = infotainmentApi.getAudioNodes(accept, "podcasts").execute()
            live + podcasts.flatMap { infotainmentApi.getAudioNodes(accept, it.id).execute() }
        } catch (e: Exception) {
            logging.Logger.instance.error(e, "The audio tree could not be loaded")
            null
        }
    }

    private fun AudioNode.mediaItem(): MediaBrowserCompat.MediaItem = MediaBrowserCompat.MediaItem(
        MediaDescriptionCompat.Builder().setMediaId(id).setTitle(title).setSubtitle(subtitle)
            .setIconUri(imageUrl?.let(Uri::parse)).setMediaUri(streamUrl?.let(Uri::parse)).build(),
        MediaBrowserCompat.MediaItem.FLAG_PLAYABLE,
    )
}
