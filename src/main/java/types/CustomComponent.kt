package types

import com.airbnb.epoxy.EpoxyModel
import nl.beltevia.news.models.Component

/** A component the app puts into a page itself (not decoded from the backend); it makes its own models. */
abstract class CustomComponent : Component() {
    abstract fun models(): List<EpoxyModel<*>>
}
