package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A podcast series. */
@Serializable
data class Podcast(
    val id: String,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
)
