package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The cookie wall's vendors, per consent category. */
@Serializable
data class CookieWallResponse(val vendors: CookieWallVendors? = null)

/** The vendors that are always allowed, and those behind the social media and recommendations choices. */
@Serializable
data class CookieWallVendors(
    val essential: List<CookieWallVendor>? = null,
    val socialMedia: List<CookieWallVendor>? = null,
    val recommendations: List<CookieWallVendor>? = null,
)

/** A vendor on the cookie wall. */
@Serializable
data class CookieWallVendor(val id: Int, val name: String? = null)

/** The terms and conditions, as a titled page of components. */
@Serializable
data class TermsAndConditions(
    val title: String? = null,
    val version: String? = null,
    val components: List<Component> = emptyList(),
)
