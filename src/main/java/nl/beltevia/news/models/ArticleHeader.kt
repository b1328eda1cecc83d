package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable

/** The header of an article: its authors and when it was published (ISO-8601). */
@Serializable
data class ArticleHeader(
    override val id: String,
    override val type: ComponentTypes,
    val authors: List<ArticleAuthor>? = null,
    val publishedAt: String? = null,
) : Component()
