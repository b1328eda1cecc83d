package app.miniplayer

import app.data.repository.LiveProgramCache
import nl.beltevia.news.models.EpgChannel
import nl.beltevia.news.models.LiveProgramWidget
import nl.beltevia.news.models.SettingsChannel

/**
 * Fills the programme guide's cache for a station before the mini player asks what it plays. The
 * guide and the configured channels are registered by the view models' base.
 */
object EpisodePrefetch {
  private var guide: LiveProgramCache? = null
  private var channels: () -> List<SettingsChannel>? = { null }

  fun register(guide: LiveProgramCache, channels: () -> List<SettingsChannel>?) {
    this.guide = guide
    this.channels = channels
  }

  /** A station that no configured channel carries is not fetched. */
  suspend fun fetch(stationName: String?) {
    val channel = channels()?.find { it.name == stationName } ?: return
    guide?.warmUpCache(LiveProgramWidget(EpgChannel(channel.id, name = channel.name)))
  }
}
