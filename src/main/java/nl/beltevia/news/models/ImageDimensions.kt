package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** An image's size in pixels and its aspect ratio as text, such as "16:9". */
@Serializable
data class ImageDimensions(
    val width: Int? = null,
    val height: Int? = null,
    val ratio: String? = null,
)
