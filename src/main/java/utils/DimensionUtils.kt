package utils

import android.net.Uri
import nl.beltevia.news.models.Settings
import player.defaultPlayerConfig

/** A video player's setup: its host (subdomain at host) and the path of its configuration there; overridePath, when set, replaces the path. */
data class PlayerConfig(
    val subdomain: String,
    val host: String,
    val path: String,
    val overridePath: String? = null,
)

object DimensionUtils {
    /**
     * The setup of the site's default player configuration (a URL such as
     * https://site.example.com/p/vertical/) for video or audio: "site" is its subdomain,
     * "example.com" its host and "/p/vertical/" its path. Without a configuration every part is
     * empty.
     */
    @JvmStatic
    fun playerConfig(settings: Settings, isAudio: Boolean): PlayerConfig {
        val uri = settings.defaultPlayerConfig(isAudio)?.let { Uri.parse(it) }
        val fullHost = uri?.host.orEmpty()
        return PlayerConfig(
            subdomain = fullHost.substringBefore('.', ""),
            host = fullHost.substringAfter('.', fullHost),
            path = uri?.path.orEmpty(),
        )
    }
}
