package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A video with its stream address and title. */
@Serializable
data class VideoAsset(
    override val id: String,
    val type: MediaAsset.Type,
    val url: String? = null,
    val title: String? = null,
) : MediaAsset() {
    override val assetType: MediaAsset.Type get() = type
}
