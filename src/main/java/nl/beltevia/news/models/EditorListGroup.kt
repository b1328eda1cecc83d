package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable

/** A group of editors, such as a department on the who-is-who page. */
@Serializable
data class EditorListGroup(
    override val id: String? = null,
    override val type: ComponentTypes,
    val title: String? = null,
    override val items: List<ListItem?>? = null,
    override val isCollapsed: Boolean? = null,
    override val tags: List<String>? = null,
) : ListGroup()
