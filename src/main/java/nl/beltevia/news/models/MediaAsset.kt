package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import news.serialization.MediaAssetSerializer

/** An image, video or audio asset; its "type" field picks the concrete class. */
@Serializable(with = MediaAssetSerializer::class)
abstract class MediaAsset {
    abstract val id: String
    abstract val assetType: Type

    /** The aspect ratio as text, such as "16:9", where the asset has one. */
    open val aspectRatio: String? get() = null

    @Serializable
    enum class Type(val value: String) {
        @SerialName("image-asset") imageMinusAsset("image-asset"),
        @SerialName("video-asset") videoMinusAsset("video-asset"),
        @SerialName("audio-asset") audioMinusAsset("audio-asset"),
    }
}
