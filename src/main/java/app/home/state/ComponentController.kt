package app.home.state

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/**
 * The base of the component builders: each is made for one page controller (BaseController) and
 * can add a built model straight to it.
 */
open class ComponentController(val pageController: EpoxyController) {

    fun add(model: EpoxyModel<*>) {
        pageController.add(model)
    }
}
