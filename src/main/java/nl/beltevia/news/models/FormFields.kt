package nl.beltevia.news.models

import content.ChoiceField
import content.ValidatableField
import kotlinx.serialization.Serializable
import ul.ShortAnswerValidationType
import ul.UploadFileType

/** A text without input: a heading with an optional subtitle. */
@Serializable
class LabelFormField(
    @JvmField val id: String = "",
    val text: String? = null,
    val subtitle: String? = null,
    val required: Boolean = false,
) : ChoiceField()

/** A one-line answer, checked against its validation type. */
@Serializable
class ShortAnswerFormField(
    @JvmField val id: String = "",
    val text: String? = null,
    val subtitle: String? = null,
    val placeholder: String? = null,
    val validationType: ShortAnswerValidationType? = null,
    val required: Boolean = false,
) : ValidatableField()

/** A free text answer over several lines. */
@Serializable
class ParagraphFormField(
    @JvmField val id: String = "",
    val text: String? = null,
    val subtitle: String? = null,
    val placeholder: String? = null,
    val required: Boolean = false,
) : ValidatableField()

/** A list of options of which any number can be ticked. */
@Serializable
class CheckboxesFormField(
    @JvmField val id: String = "",
    val name: String? = null,
    val text: String? = null,
    val subtitle: String? = null,
    val options: List<String> = emptyList(),
    @JvmField val required: Boolean = false,
) : ChoiceField() {
    fun getRequired(): Boolean = required
}

/** A file to attach, of the given kind. */
@Serializable
class FileUploadFormField(
    @JvmField val id: String = "",
    val text: String? = null,
    @JvmField val fileType: UploadFileType? = null,
    val required: Boolean = false,
) : ChoiceField()

/** One checkbox whose text can hold a link (to the page at url). */
@Serializable
class LinkCheckboxFormField(
    @JvmField val id: String = "",
    val text: String? = null,
    val checkboxText: String? = null,
    val linkText: String? = null,
    val url: String? = null,
    val required: Boolean = false,
) : ChoiceField() {
    fun getId(): String = id
}

/** One option out of a list, picked in a dropdown. */
@Serializable
class DropdownFormField(
    @JvmField val id: String = "",
    val text: String? = null,
    val subtitle: String? = null,
    @JvmField val options: List<String> = emptyList(),
    val required: Boolean = false,
) : ChoiceField() {
    fun getId(): String = id
}
