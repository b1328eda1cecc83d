package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable

/** Points at a component of the same page by its id and type. */
@Serializable
data class ComponentReference(val id: String, val type: ComponentTypes)
