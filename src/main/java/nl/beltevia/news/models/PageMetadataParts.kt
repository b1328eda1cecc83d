package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** What analytics records for a page: its name, chapters, content and video ids and language. */
@Serializable
data class PageMetadataTrackingInfo(
    val page: String? = null,
    val chapter1: String? = null,
    val chapter2: String? = null,
    val chapter3: String? = null,
    val contentId: String? = null,
    val videoId: String? = null,
    val alternateLanguage: AlternateLanguage? = null,
)

/** The language of another version of a page. */
@Serializable
data class AlternateLanguage(val language: String? = null)

/** How a page is rated for personalisation: its context and the rating due after each reading time. */
@Serializable
data class PageMetadataRating(
    val context: String? = null,
    val events: List<PageMetadataRatingEvent>? = null,
)

/** A rating that applies once a page has been visible for time seconds. */
@Serializable
data class PageMetadataRatingEvent(
    val time: Double? = null,
    val rating: Double? = null,
)

/** The page's image for collections, in both orientations. */
@Serializable
data class PageMetadataCollectionImageUrl(
    val portrait: String? = null,
    val landscape: String? = null,
)

/** The spoken version of an article. */
@Serializable
data class TTSAudioAsset(
    val id: String? = null,
    val url: String? = null,
)

/** Another language version of a page. */
@Serializable
data class PageVersion(
    val languageCode: String? = null,
    val href: Href? = null,
)

/** The kind of "more" link under a list. */
@Serializable
enum class MoreLinkType {
    UNKNOWN,
}
