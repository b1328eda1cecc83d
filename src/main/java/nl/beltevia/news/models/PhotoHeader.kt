package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable

/** The header of a photo album page: its cover image, name and description. */
@Serializable
data class PhotoHeader(
    override val id: String,
    override val type: ComponentTypes,
    val image: ImageAsset,
    val title: String? = null,
    val description: String? = null,
) : Component()
