package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A page of the backend: its title and type, and the components shown on it, in order. */
@Serializable
data class Page(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    val components: List<Component> = emptyList(),
)
