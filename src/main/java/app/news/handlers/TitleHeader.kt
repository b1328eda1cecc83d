package app.news.handlers

import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.views.epoxy.models.HeaderModel_

/**
 * A component's title as the header above it (id "<id>_title"), embedded when its parent is;
 * nothing when there is no title.
 */
internal fun ParentInfo.addTitleHeader(id: String?, title: String?, controller: BaseController) {
    if (title != null) {
        modelCollector.add(HeaderModel_().id(id + BaseController.ID_TITLE_SUFFIX).title(title).isEmbedded(isEmbeddedIn(controller)))
    }
}
