package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import news.serialization.ComponentSerializer

/** A block of a page. Its "type" field picks the concrete class (news.serialization.ComponentParser). */
@Serializable(with = Component.Companion::class)
abstract class Component {
    abstract val id: String?
    abstract val type: ComponentTypes
    open val alternate: List<Component>? get() = null
    open val subjects: List<String>? get() = null
    open val showAnyway: Boolean? get() = null
    /** The components an embed shows in place of the platform's own view (a post as text), where it has them. */
    open val children: List<Component>? get() = null

    @Suppress("UNCHECKED_CAST")
    companion object : KSerializer<Component> by (ComponentSerializer(0) as KSerializer<Component>)
}

/** A component that is decoded by its "type" field alone; unknown types stand in as one. */
abstract class TypedComponent : Component()
