@file:JvmName("RecyclerUtils")

package recycler

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

/** Shows the controller's models in this list (Java callers: `RecyclerUtils.attachController(list, controller)`). */
@JvmName("attachController")
fun EpoxyRecyclerView.attachController(controller: EpoxyController) {
    setController(controller)
}
