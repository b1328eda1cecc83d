package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import news.serialization.BaseNewsAssetSerializer

/** A news item in a list; its "type" field picks the concrete asset. */
@Serializable(with = BaseNewsAssetSerializer::class)
abstract class BaseNewsAsset {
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

    @Serializable
    enum class Type(val value: String) {
        @SerialName("article") article("article"),
        @SerialName("news-asset") newsMinusAsset("news-asset"),
        @SerialName("news-category-list-asset") newsMinusCategoryMinusListMinusAsset("news-category-list-asset"),
        @SerialName("search-result-asset") searchMinusResultMinusAsset("search-result-asset"),
    }
}
