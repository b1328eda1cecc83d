package app.news.handlers

import nl.beltevia.news.models.LumiqComponent

/**
 * A Lumiq widget's report per kind (ComponentModelBinder): 0 a click on one of its items, tracked
 * as a click with the widget id and index; 1 the widget being seen, which the app has no endpoint
 * for, so it is only logged.
 */
class ImpressionAction(private val binder: ComponentModelBinder, private val kind: Int) : (LumiqComponent) -> Unit {
    override fun invoke(component: LumiqComponent) {
        when (kind) {
            0 -> binder.viewModel.trackingRepository.trackClickEvent("lumiq", component.title, component.widgetId, component.widgetIndex)
            else -> logging.Logger.debug("Lumiq widget " + component.widgetId + " seen")
        }
    }
}
