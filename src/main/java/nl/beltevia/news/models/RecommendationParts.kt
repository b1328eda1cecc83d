package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable

/** The rating of an article that has been read, sent to the recommender. */
@Serializable
data class AssetRating(val rating: Double? = null)

/** A grid of recommended items. */
@Serializable
data class Grid(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val items: List<NewsAsset> = emptyList(),
    @JvmField val advertisement: Advertisement? = null,
    @JvmField val advertisementPosition: Int? = null,
    @JvmField val links: List<HrefTitle>? = null,
    @JvmField val moreLink: HALLink? = null,
    @JvmField val moreLinkTitle: String? = null,
) : Component()

/** A horizontal lane of recommended items, with its header, footer and link. */
@Serializable
data class Lane(
    override val id: String? = null,
    override val type: ComponentTypes,
    val header: String? = null,
    val footer: String? = null,
    val link: HALLink? = null,
    @JvmField val title: String? = null,
    @JvmField val items: List<NewsAsset> = emptyList(),
) : Component()
