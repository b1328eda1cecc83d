/*
 * Turns car mode off, waits one minute, then observes the play variant again.
 */
package app.miniplayer

import kotlinx.coroutines.delay
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView

internal suspend fun MiniPlayerView.autoHide() {
    setCarMode(false)
    delay(60_000L)
    observeVariant()
}
