package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * An audio player on a page: its fragment, the text shown with it (the description, else the
 * title), the player configuration when it has its own, and whether it starts by itself and muted.
 */
@Serializable
data class Audio(
    override val id: String,
    override val type: ComponentTypes,
    val asset: AudioAsset,
    val title: String? = null,
    val description: String? = null,
    val playerConfig: String? = null,
    val autoplay: Boolean? = null,
    val muted: Boolean? = null,
) : Component()

/**
 * A video player on a page: its video, the text shown with it (the caption, else the
 * description), the player configuration when it has its own, and whether it starts by itself and
 * muted.
 */
@Serializable
data class Video(
    override val id: String,
    override val type: ComponentTypes,
    val asset: VideoAsset,
    val caption: String? = null,
    val description: String? = null,
    val playerConfig: String? = null,
    val autoplay: Boolean? = null,
    val muted: Boolean? = null,
) : Component()

/** Images, videos and audio fragments a reader swipes through. */
@Serializable
data class Carousel(
    override val id: String? = null,
    override val type: ComponentTypes,
    val items: List<CarouselItem> = emptyList(),
) : Component()

/** One item of a carousel: its asset, the text shown with it and the player configuration when it has its own. */
@Serializable
data class CarouselItem(
    @Serializable(with = MediaAssetItemSerializer::class) val asset: MediaAsset,
    val description: String? = null,
    val playerConfig: String? = null,
)

/** The header of a radio page, with its stream when it has one and the links under it. */
@Serializable
data class RadioDetailHeader(
    override val id: String,
    override val type: ComponentTypes,
    val stream: String? = null,
    @JvmField val links: List<HrefTitle>? = null,
) : Component()

/** The header of a TV page, with the links under it. */
@Serializable
data class TvDetailHeader(
    override val id: String,
    override val type: ComponentTypes,
    @JvmField val links: List<HrefTitle>? = null,
) : Component()

/** MediaAsset's own (Java) serializer, for Kotlin models that hold a non-null one. */
@Suppress("UNCHECKED_CAST")
object MediaAssetItemSerializer : KSerializer<MediaAsset> by (news.serialization.MediaAssetSerializer() as KSerializer<MediaAsset>)
