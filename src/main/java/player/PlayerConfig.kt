package player

import nl.beltevia.news.models.Settings

/**
 * The player configuration a media component plays with when it names none: the site's audio
 * configuration for audio (falling back to the video one), otherwise the video configuration.
 */
fun Settings.defaultPlayerConfig(isAudio: Boolean): String? =
    if (isAudio) audioPlayerConfig ?: playerConfig else playerConfig
