package app.news.handlers

import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.Image
import nl.beltevia.news.models.ImageAsset
import nl.beltevia.news.models.TitledLines
import nl.beltevia.news.models.TitledText
import nl.beltevia.news.views.epoxy.models.ImageModel_
import nl.beltevia.news.views.epoxy.models.TextModel_

/** A text under the component's id; nothing for an empty one. */
internal fun ParentInfo.addText(id: String?, text: String?, controller: BaseController): Boolean {
    if (text.isNullOrBlank()) {
        return false
    }
    modelCollector.add(TextModel_().id(id).text(text).isEmbedded(isEmbeddedIn(controller)))
    return true
}

/** The title header, then the text ([fallback] when the component has none). */
internal fun ParentInfo.addTitledText(id: String?, component: TitledText, controller: BaseController, fallback: String? = null): Boolean {
    addTitleHeader(id, component.title, controller)
    return addText(id, component.text ?: fallback, controller)
}

/** The title header, then a line per item: its image if it has one, its title in bold and its text. */
internal fun ParentInfo.addTitledLines(id: String?, component: TitledLines, controller: BaseController): Boolean {
    if (component.items.isEmpty()) {
        return false
    }
    addTitleHeader(id, component.title, controller)
    for ((index, line) in component.items.withIndex()) {
        val imageUrl = line.imageUrl
        if (imageUrl != null) {
            val image = ImageAsset("$id-$index", url = imageUrl, title = line.title)
            modelCollector.add(ImageModel_().id("$id-$index-image").isFullWidth(true).component(Image(id = "$id-$index", image = image)))
        }
        addText("$id-$index", listOfNotNull(line.title?.let { "<b>$it</b>" }, line.text).joinToString("<br>"), controller)
    }
    return true
}
