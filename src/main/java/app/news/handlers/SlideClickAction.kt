package app.news.handlers

import navigation.navigateToHref
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.SpotlightHeaderItem

/** A click on the slide at a position of a spotlight header: opens the slide's deeplink, if it has one. */
class SlideClickAction(
    private val builder: NewsComponentBuilder,
    private val slides: List<SpotlightHeaderItem>,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val deeplink = slides[position].deeplink ?: return
        navigateToHref(Href(deeplink), builder.context, builder.controller.pageLanguage, null)
    }
}
