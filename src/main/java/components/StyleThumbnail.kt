package components

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a news list shows its thumbnails. Only the value the code names is known; the backend's others decode as errors. */
@Serializable
enum class StyleThumbnail {
    @SerialName("unknown") UNKNOWN,
}
