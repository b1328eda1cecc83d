package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A news article in a list. */
@Serializable
data class NewsAsset(
    override val id: String,
    override val type: BaseNewsAsset.Type = BaseNewsAsset.Type.newsMinusAsset,
    override val title: String? = null,
    override val description: String? = null,
    override val tag: String? = null,
    override val image: ImageAsset? = null,
    @SerialName("_links") override val links: HALLink? = null,
    override val isBreaking: Boolean? = null,
    override val isLive: Boolean? = null,
    override val isPremium: Boolean? = null,
    override val isSponsored: Boolean? = null,
    @SerialName("hasVideo") val video: Boolean? = null,
    /** The video's id at the video platform, when it differs from the asset id. */
    val sourceId: String? = null,
) : BaseNewsAsset() {
    override fun hasVideo(): Boolean? = video
}
