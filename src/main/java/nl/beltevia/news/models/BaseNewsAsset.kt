package nl.beltevia.news.models

import content.ContentAsset
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import news.serialization.BaseNewsAssetSerializer

/** A news item in a list; its "type" field picks the concrete asset. */
@Serializable(with = BaseNewsAssetSerializer::class)
abstract class BaseNewsAsset : ContentAsset {
    abstract val id: String
    abstract val type: Type
    abstract val title: String?
    abstract val description: String?
    abstract val tag: String?
    abstract val image: ImageAsset?
    abstract val links: HALLink?
    abstract val isBreaking: Boolean?
    abstract val isLive: Boolean?
    abstract val isPremium: Boolean?
    abstract val isSponsored: Boolean?

    abstract fun hasVideo(): Boolean?

    /** Without an image of its own the item gets one with an empty address, so its card keeps the placeholder. */
    override fun image(): ImageAsset = image ?: ImageAsset(id, MediaAsset.Type.imageMinusAsset, "")

    override fun title(): String? = title

    override fun category(): String? = tag

    /** A news item doesn't tell whether it is the NOS's. */
    override fun nos(): Boolean? = null

    /** Nor which broadcaster it comes from. */
    override fun broadcaster(): String? = null

    override fun link(): HALLink? = links

    @Serializable
    enum class Type(val value: String) {
        @SerialName("article") article("article"),
        @SerialName("news-asset") newsMinusAsset("news-asset"),
        @SerialName("news-category-list-asset") newsMinusCategoryMinusListMinusAsset("news-category-list-asset"),
        @SerialName("search-result-asset") searchMinusResultMinusAsset("search-result-asset"),
    }
}
