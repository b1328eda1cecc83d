package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** An image with its address and, where known, its title, aspect ratio, height, credits and copyright. */
@Serializable
data class ImageAsset @JvmOverloads constructor(
    override val id: String,
    val type: MediaAsset.Type = MediaAsset.Type.imageMinusAsset,
    val url: String,
    val title: String? = null,
    override val aspectRatio: String? = null,
    val height: Int? = null,
    val credits: String? = null,
    val copyright: ImageCopyright? = null,
) : MediaAsset() {
    override val assetType: MediaAsset.Type get() = type
}

/** The copyright line of an image. */
@Serializable
data class ImageCopyright(val text: String? = null)
