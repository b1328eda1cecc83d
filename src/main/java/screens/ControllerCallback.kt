package screens

import nl.beltevia.news.base.BaseController

/**
 * Hands a view model's dialog state to the page controller, one case per kind: kind 2 the
 * notifications dialog (shown while true), kind 3 the news-service dialog.
 */
class ControllerCallback(private val controller: BaseController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null state (nothing posted yet) counts as hidden.
        val shown = value as Boolean? ?: false
        when (kind) {
            2 -> controller.hasAlertNotification = shown
            else -> controller.hasNOSNotification = shown
        }
    }
}
