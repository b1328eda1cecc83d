package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A news subject a user can follow. */
@Serializable
data class Subject(
    val name: String,
)
