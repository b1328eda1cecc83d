package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The author of an article, with a portrait. */
@Serializable
data class ArticleAuthor(
    val id: String? = null,
    val imageUrl: String? = null,
)
