/*
 * Decides whether a component appears on a page by checking it against the page's layouts under
 * the given rules.
 */
package com.bumptech.glide

import navigation.PageRules
import nl.beltevia.news.models.Component
import nl.beltevia.news.models.Layout

/** Tells whether a page's layouts show a component, by the given rules. */
object ComponentFilter {
    @JvmStatic
    fun matches(rules: PageRules, layouts: List<Layout>, component: Component): Boolean = when (rules) {
        // With no layouts everything shows; otherwise showAnyway or an id match in any section's
        // non-null component list decides.
        PageRules.DEFAULT -> layouts.isEmpty() || component.showAnyway == true ||
            layouts.any { layout ->
                layout.content.any { block ->
                    block.sections.any { section -> section.components?.any { it.id == component.id } == true }
                }
            }
    }
}
