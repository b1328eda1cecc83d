package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A live channel the app configuration offers: its id, the station name and its image. */
@Serializable
data class SettingsChannel(
    @JvmField val id: String,
    @JvmField val name: String? = null,
    @JvmField val image: String? = null,
)
