package nl.beltevia.news.models

import app.media.MediaType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A programme in the guide, with its start and end as ISO date-times; image is its own artwork. */
@Serializable
data class EpgEpisode(
    @JvmField val id: String? = null,
    @JvmField val title: String? = null,
    @JvmField val startTime: String,
    @JvmField val endTime: String,
    @JvmField val imageUrl: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val image: String? = null,
    @JvmField val duration: String? = null,
    @JvmField val name: String? = null,
    @JvmField val mediaType: MediaType? = null,
    @JvmField @SerialName("_links") val links: HALLink? = null,
)
