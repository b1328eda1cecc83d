package app.news.handlers

import nl.beltevia.news.models.Component
import nl.beltevia.news.models.LoadMore

/**
 * A component test for removing components from a column. Kind 1 matches the given load-more
 * component itself (by id), so a load-more whose target is gone leaves the layout.
 */
class RemovePredicate(private val subject: Any, private val kind: Int) : (Component) -> Boolean {
    override fun invoke(component: Component): Boolean = when (kind) {
        1 -> component.id == (subject as LoadMore).id
        else -> component == subject
    }
}

/** A Kotlin component test as the java.util.function.Predicate that removeIf takes (kind 0). */
class RemoveFilter(private val kind: Int, private val predicate: (Component) -> Boolean) : java.util.function.Predicate<Any?> {
    override fun test(t: Any?): Boolean = predicate.invoke(t as Component)
}
