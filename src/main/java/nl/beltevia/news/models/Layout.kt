package nl.beltevia.news.models

import kotlinx.serialization.Serializable
import types.LayoutSize

/** How a page lays out its components: a template type, the screen width it is for, and its content blocks. */
@Serializable
data class Layout(val type: String? = null, val content: List<LayoutContent> = emptyList(), val size: LayoutSize? = null)

/** One block of a layout, made of sections, with its colours (colour strings such as "#F2F2F2") where it has its own. */
@Serializable
data class LayoutContent(
    val sections: List<LayoutSection> = emptyList(),
    val backgroundColor: String? = null,
    val backgroundColorDarkMode: String? = null,
    val accentColor: String? = null,
)

/** A section of a layout block: the components it shows, by reference. */
@Serializable
data class LayoutSection(val components: List<ComponentReference>? = null)
