package app.data.repository

import nl.beltevia.news.models.EpgEpisode

/** Which programme LiveProgramCache.findEpisode looks for. */
enum class PlayingTime { PlayingNow, PlayingLater }

/** What a channel plays now and what it plays next; either may be unknown. */
data class NowAndLaterResult(@JvmField val playingNow: EpgEpisode?, @JvmField val playingLater: EpgEpisode?)
