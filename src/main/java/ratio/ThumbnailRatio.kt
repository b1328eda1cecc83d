package ratio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The aspect ratio a component asks its thumbnails to take, as "w-h"; DEFAULT and UNKNOWN leave
 * the ratio to the app's own resource.
 */
@Serializable
enum class ThumbnailRatio(val value: String) {
    @SerialName("default") DEFAULT("default"),
    @SerialName("1-1") SQUARE("1-1"),
    @SerialName("4-3") LANDSCAPE_4_3("4-3"),
    @SerialName("3-4") PORTRAIT_3_4("3-4"),
    @SerialName("16-9") LANDSCAPE_16_9("16-9"),
    @SerialName("9-16") PORTRAIT_9_16("9-16"),
    @SerialName("unknown") UNKNOWN("unknown"),
}
