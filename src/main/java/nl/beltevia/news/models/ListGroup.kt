package nl.beltevia.news.models

import kotlinx.serialization.Serializable
import news.serialization.ListGroupSerializer

/** A titled group of list items on a page; its "type" field picks the concrete group. */
@Serializable(with = ListGroupSerializer::class)
abstract class ListGroup : Component() {
    abstract val items: List<ListItem?>?
    abstract val isCollapsed: Boolean?
    abstract val tags: List<String>?
}
