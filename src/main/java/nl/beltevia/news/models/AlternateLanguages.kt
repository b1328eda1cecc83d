package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The translation of the content that the user picked: the code of its language. */
@Serializable
data class AlternateLanguages(val language: String)
