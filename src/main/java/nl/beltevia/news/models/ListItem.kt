package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import news.serialization.ListItemSerializer

/** An entry of a list group; its "type" field picks the concrete item. */
@Serializable(with = ListItemSerializer::class)
abstract class ListItem {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("editor-list-item") editorMinusListMinusItem("editor-list-item"),
    }
}
