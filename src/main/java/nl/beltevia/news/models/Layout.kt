package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** How a page lays out its components: a template type and its content blocks. */
@Serializable
data class Layout(val type: String? = null, val content: List<LayoutContent> = emptyList())

/** One block of a layout, made of sections. */
@Serializable
data class LayoutContent(val sections: List<LayoutSection> = emptyList())

/** A section of a layout block: the components it shows, by reference. */
@Serializable
data class LayoutSection(val components: List<ComponentReference>? = null)
