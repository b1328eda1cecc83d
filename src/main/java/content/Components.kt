package content

import nl.beltevia.news.models.Component

/** A component whose items come in pages. */
abstract class PaginatedComponent : Component()

/** A post embedded from a social network. */
abstract class SocialEmbed : Component()

/** A field of a form. */
abstract class ChoiceField

/** A form field whose value is checked before the form is sent. */
abstract class ValidatableField : ChoiceField()
