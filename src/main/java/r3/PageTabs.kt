package r3

import components.ComponentTypes
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.TabGroup
import nl.beltevia.news.models.TabGroupNested

/** The type of the page's tab group, when the page shows its content in tabs; null otherwise. */
fun Page.tabType(): ComponentTypes? = components.firstNotNullOfOrNull {
    when (it) {
        is TabGroup -> it.type
        is TabGroupNested -> it.type
        else -> null
    }
}
