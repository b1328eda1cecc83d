package content

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import news.serialization.ComponentSerializer
import nl.beltevia.news.models.Component

/** A component whose items come in pages. */
abstract class PaginatedComponent : Component()

/** A post embedded from a social network. */
abstract class SocialEmbed : Component()

/** A field of a form; its "type" field picks the concrete class (news.serialization.ComponentParser). */
@Serializable(with = ChoiceField.Companion::class)
abstract class ChoiceField {
    @Suppress("UNCHECKED_CAST")
    companion object : KSerializer<ChoiceField> by (ComponentSerializer(1) as KSerializer<ChoiceField>)
}

/** A form field whose value is checked before the form is sent. */
abstract class ValidatableField : ChoiceField()
