package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The links of an asset: its own href, its web page and an external page. */
@Serializable
data class HALLink(
    val href: Href? = null,
    val webHref: Href? = null,
    val externalHref: Href? = null,
)
