package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A song a radio channel played. Its callers read the fields by their shortened names: [b] when it
 * started (ISO-8601), [d] the artist, [e] the song's name, [f] the cover image's address.
 */
@Serializable
data class PlaylistItem(
    @JvmField val id: String,
    @JvmField @SerialName("startTime") val b: String,
    @JvmField @SerialName("artist") val d: String? = null,
    @JvmField @SerialName("title") val e: String? = null,
    @JvmField @SerialName("imageUrl") val f: String? = null,
)
