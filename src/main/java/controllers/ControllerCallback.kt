package controllers

import androidx.fragment.app.Fragment
import nl.beltevia.news.base.BaseController

/**
 * Hands a screen's page state to its controller, one case per kind. Kind 1 (the author page): the
 * state goes to the controller while the fragment still has its view; later states are dropped.
 */
class ControllerCallback(
    val kind: Int,
    private val fragment: Fragment,
    private val controller: BaseController,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        if (fragment.view != null) controller.setData(state)
    }
}
