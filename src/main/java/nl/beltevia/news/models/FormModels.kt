package nl.beltevia.news.models

import content.ChoiceField
import kotlinx.serialization.Serializable

/** A form to fill in: its title and fields, in order, the texts of its two buttons and what a sent form says. */
@Serializable
data class Form(
    val id: String? = null,
    val title: String? = null,
    val fields: List<ChoiceField> = emptyList(),
    val sendButtonTitle: String? = null,
    val backButtonTitle: String? = null,
    val submitSuccessMessage: String? = null,
)

/** The story form: its fields and how many files may be attached. */
@Serializable
data class SubmitStoryForm(
    val id: String? = null,
    val title: String? = null,
    val fields: List<ChoiceField> = emptyList(),
    val maxAttachments: Int? = null,
)
