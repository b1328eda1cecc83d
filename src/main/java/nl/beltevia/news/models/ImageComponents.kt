package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable

/** An image on a page, with its own title and credits where they differ from the image's. */
@Serializable
data class Image(
    override val id: String? = null,
    override val type: ComponentTypes = ComponentTypes.image,
    @JvmField val title: String? = null,
    @JvmField val image: ImageAsset,
    @JvmField val imageCredits: String? = null,
) : Component()

/** A full-screen image in a portrait and a landscape crop, with a title and its last update (ISO-8601). */
@Serializable
data class ParallaxImageFullscreen(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val updatedAt: String? = null,
    @JvmField val portraitImage: Image,
    @JvmField val landscapeImage: Image,
) : Component()

/** An image that scrolls slower than the page. */
@Serializable
data class ParallaxImage(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val image: ImageAsset? = null,
) : Component()

/** The header of a photo album: its cover image, name and description. */
@Serializable
data class PhotoHeader(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val description: String? = null,
    @JvmField val image: ImageAsset,
) : Component()

/** A TV or radio channel with its programmes, shown with its accent colour (a colour string such as "#E4003A"). */
@Serializable
data class ChannelWithEpisodes(
    @JvmField val channel: EpgChannel,
    @JvmField val episodes: List<EpgEpisode>? = null,
    @JvmField val color: String? = null,
)

/** The channels of a TV or radio page, each with what it shows now. */
@Serializable
data class ChannelListPreview(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val channels: List<ChannelWithEpisodes> = emptyList(),
) : Component()
