package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * An ad slot between the components of a page, or one a list or grid inserts from its own
 * advertisement settings. timestamp is when this component was made; the ad model reloads when
 * it changes.
 */
@Serializable
data class AdvertisementComponent @JvmOverloads constructor(
    override val id: String,
    @JvmField val adSizes: AdvertisementAdSizes? = null,
    @JvmField val adUnitId: String? = null,
    @JvmField val keywords: List<String>? = null,
    override val type: ComponentTypes = ComponentTypes.advertisement,
) : Component() {
    @Transient
    @JvmField
    val timestamp: Long = System.currentTimeMillis()
}

/** A link with the title it is shown under. */
@Serializable
data class HrefTitle(
    @JvmField val title: String? = null,
    @JvmField val href: Href? = null,
)

/** A rotating header of slides, with an optional more link under it. duration is in seconds per slide. */
@Serializable
data class SpotlightHeader(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val slides: List<SpotlightHeaderItem> = emptyList(),
    @JvmField val duration: Double? = null,
    @JvmField val moreLink: HALLink? = null,
    @JvmField val moreLinkTitle: String? = null,
) : Component()

/** One slide of a spotlight header: the app link it opens, and the generic link used when the app link is missing. */
@Serializable
data class SpotlightHeaderItem(
    @JvmField val deeplink: String? = null,
    @JvmField val gendeeplink: String? = null,
)

/** A header that puts one article in the spotlight. */
@Serializable
data class SpotlightAlternativeHeader(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val article: NewsAsset,
) : Component()

/** A quote that links to the page it comes from. */
@Serializable
data class PageQuote(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField @SerialName("_links") val links: HALLink? = null,
) : Component()

/** A promotion with an image that opens a page of the app or a web address. */
@Serializable
data class Promo(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val url: String? = null,
    @JvmField @SerialName("_links") val links: HALLink? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val imageDimensions: ImageDimensions? = null,
) : Component()

/** A programme in a list of programmes, linking to its page, with its name and picture. */
@Serializable
data class EpgProgram(
    @JvmField val id: String? = null,
    @JvmField @SerialName("_links") val links: HALLink? = null,
    @JvmField val title: String? = null,
    @JvmField val imageUrl: String? = null,
)

/** A list of programmes. */
@Serializable
data class ProgramList(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val programs: List<EpgProgram> = emptyList(),
) : Component()
