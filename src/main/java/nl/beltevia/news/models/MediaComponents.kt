package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable

/** An audio player on a page. */
@Serializable
data class Audio(override val id: String, override val type: ComponentTypes) : Component()

/** A video player on a page. */
@Serializable
data class Video(override val id: String, override val type: ComponentTypes) : Component()

/** The header of a radio page, with its stream when it has one. */
@Serializable
data class RadioDetailHeader(
    override val id: String,
    override val type: ComponentTypes,
    val stream: String? = null,
) : Component()

/** The header of a TV page. */
@Serializable
data class TvDetailHeader(override val id: String, override val type: ComponentTypes) : Component()
