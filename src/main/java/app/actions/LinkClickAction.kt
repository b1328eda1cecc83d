/*
 * The kind, fixed at construction, picks how owner is cast; only kind 2 exists, and any other kind
 * throws on click.
 */
package app.actions

import app.news.handlers.ComponentModelBinder
import navigation.navigate
import nl.beltevia.news.models.HALLink

/** A link item's click per kind; kind 2 opens a component's more link (ComponentModelBinder.bindLink). */
class LinkClickAction(
    private val owner: Any,
    private val link: HALLink,
    private val title: String?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                // For kind 2, an owner that is not a ComponentModelBinder throws
                // ClassCastException.
                val binder = owner as ComponentModelBinder
                navigate(link, binder.context, binder.controller.pageLanguage, title)
            }
            else -> throw IllegalArgumentException("LinkClickAction kind $kind")
        }
    }
}
