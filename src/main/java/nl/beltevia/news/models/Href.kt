package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A link to a page of the backend or of the web. */
@Serializable
data class Href(val href: String)
