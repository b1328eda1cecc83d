package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** An ad slot in a list: its ad unit, the sizes it may show per device and its targeting keywords. */
@Serializable
data class Advertisement(
    @JvmField val adUnitId: String? = null,
    @JvmField val adSizes: AdvertisementAdSizes? = null,
    @JvmField val keywords: List<String>? = null,
)

/** The ad sizes, such as "320x50", allowed on tablets and on phones. */
@Serializable
data class AdvertisementAdSizes(
    @JvmField val tabletSizes: List<String>? = null,
    @JvmField val mobileSizes: List<String>? = null,
)
