package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable

/** The search bar on the search page: the keyword searched for and its filter chips. */
@Serializable
data class SearchBar(
    override val id: String? = null,
    override val type: ComponentTypes,
    val text: String? = null,
    val filterChips: List<SearchBarFilterChipOption>? = null,
) : Component()

/** A filter of the search results, with the number of results it keeps. */
@Serializable
data class SearchBarFilterChipOption(
    @JvmField val label: String? = null,
    @JvmField val value: String? = null,
    @JvmField val count: Int? = null,
    @JvmField val selected: Boolean? = null,
)

/** The results of a search, one page of them. */
@Serializable
data class SearchListGroup(
    override val id: String? = null,
    override val type: ComponentTypes,
    val title: String? = null,
    val total: Int? = null,
    val page: Int? = null,
    val items: List<BaseNewsAsset?> = emptyList(),
) : Component()
