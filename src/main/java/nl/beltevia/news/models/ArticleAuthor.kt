package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The author of an article, with a portrait and name. */
@Serializable
data class ArticleAuthor(
    val id: String? = null,
    val imageUrl: String? = null,
    val name: String? = null,
)
