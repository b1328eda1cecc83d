package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** One editor in an editor list group. */
@Serializable
data class EditorListItem(
    val type: ListItem.Type = ListItem.Type.editorMinusListMinusItem,
    val authorId: String? = null,
    val name: String? = null,
    val role: String? = null,
    val summary: String? = null,
    val email: String? = null,
    val author: ArticleAuthor,
) : ListItem()
