package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** Where the next page of a paginated component is, and which page this is. */
@Serializable
data class PaginatedComponentAllOfPagination(
    val page: Int? = null,
    val next: HALLink? = null,
)
