package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * An image on a page, with its own title and credits where they differ from the image's, and
 * what the page says about it: its caption and credit line, whether it spans the full width, its
 * labels, sources and analytics (kept as given).
 */
@Serializable
data class Image(
    override val id: String? = null,
    override val type: ComponentTypes = ComponentTypes.image,
    @JvmField val title: String? = null,
    @JvmField val image: ImageAsset,
    @JvmField val imageCredits: String? = null,
    @JvmField val analytics: JsonElement? = null,
    @JvmField val labels: JsonElement? = null,
    @JvmField val fullWidth: Boolean? = null,
    @JvmField val sources: JsonElement? = null,
    @JvmField val caption: String? = null,
    @JvmField val credit: String? = null,
) : Component() {
    /** An image made by the app itself (a header built from a page's images). */
    constructor(id: String?, asset: ImageAsset) : this(id = id, image = asset)

    /** The image itself, under the name the page rewrites use. */
    val asset: ImageAsset get() = image
}

/** A full-screen image in a portrait and a landscape crop, with a title and its last update (ISO-8601). */
@Serializable
data class ParallaxImageFullscreen(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val updatedAt: String? = null,
    @JvmField val portraitImage: Image,
    @JvmField val landscapeImage: Image,
) : Component() {
    /** The header the app puts on a collection page, made from its portrait and landscape images. */
    constructor(id: String?, portraitImage: Image, landscapeImage: Image, title: String?) :
        this(id, ComponentTypes.parallaxMinusImageMinusFullscreen, title, null, portraitImage, landscapeImage)
}

/** An image that scrolls slower than the page (the app moves an article's lead image into one). */
@Serializable
data class ParallaxImage(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val image: ImageAsset,
    @JvmField val imageCredits: String? = null,
) : Component() {
    constructor(id: String?, image: Image) : this(id, ComponentTypes.parallaxMinusImage, image.image, image.imageCredits)
}

/** An image of a weather tab, shown with the weather presenter of its compact weather component. */
@Serializable
data class WeatherPresenterImage(
    override val id: String? = null,
    override val type: ComponentTypes = ComponentTypes.image,
    @JvmField val analytics: JsonElement? = null,
    @JvmField val labels: JsonElement? = null,
    @JvmField val fullWidth: Boolean? = null,
    @JvmField val sources: JsonElement? = null,
    @JvmField val asset: ImageAsset,
    @JvmField val caption: String? = null,
    @JvmField val credit: String? = null,
    @JvmField val presenter: WeatherPresenter? = null,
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
