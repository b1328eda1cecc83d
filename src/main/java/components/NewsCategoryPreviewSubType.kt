package components

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of news category preview. Only the value the code names is known; the backend's others decode as errors. */
@Serializable
enum class NewsCategoryPreviewSubType {
    @SerialName("unknown") UNKNOWN;

    companion object {
        /** The enum's serializer, made when first asked for. */
        @JvmField
        val lazySerializer: Lazy<KSerializer<NewsCategoryPreviewSubType>> = lazy { serializer() }
    }
}
