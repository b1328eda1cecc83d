package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** One photo of an album: its address (src), texts, the link it is shared by and its tracking id. */
@Serializable
data class PhotoAlbumPhoto(
    @JvmField val id: String,
    @JvmField val src: String,
    @JvmField val title: String? = null,
    @JvmField val subTitle: String? = null,
    @JvmField val summary: String? = null,
    @JvmField val link: String? = null,
    @JvmField val trackingId: String? = null,
)
