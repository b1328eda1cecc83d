package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** An image with its address and, where known, its title, aspect ratio and height. */
@Serializable
data class ImageAsset @JvmOverloads constructor(
    override val id: String,
    val type: MediaAsset.Type,
    val url: String,
    val title: String? = null,
    val aspectRatio: String? = null,
    val height: Int? = null,
) : MediaAsset() {
    override val assetType: MediaAsset.Type get() = type
}
