package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** An audio fragment with its stream address and title. */
@Serializable
data class AudioAsset(
    override val id: String,
    val type: MediaAsset.Type,
    val url: String? = null,
    val title: String? = null,
) : MediaAsset() {
    override val assetType: MediaAsset.Type get() = type
}
