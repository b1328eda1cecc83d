package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A node of the audio tree: a folder to browse, or a stream or episode to play. */
@Serializable
data class AudioNode(
    val id: String,
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val browsable: Boolean = false,
    val playable: Boolean = false,
    val streamUrl: String? = null,
    val duration: Int? = null,
)
