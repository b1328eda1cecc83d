package content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The type of a multiple choice form field, as its JSON "type" field gives it. */
@Serializable
enum class AssetContext(val value: String) {
    @SerialName("multiple-choice-form-field") multipleMinusChoiceMinusFormMinusField("multiple-choice-form-field"),
    @SerialName("unknown") UNKNOWN("unknown"),
}
