package components

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of news category preview. Only the value the code names is known; the backend's others decode as errors. */
@Serializable
enum class NewsCategoryPreviewSubType {
    @SerialName("unknown") UNKNOWN,
}
