/*
 * Holds one vertical gap in a list. Each bind sets the view's layout height to space pixels, so a
 * recycled view also takes the new height.
 */
package nl.beltevia.news.views.epoxy.models

import android.view.View
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import nl.eenlimburg.app.R

/** Empty vertical space of [space] pixels between components. */
@EpoxyModelClass(layout = R.layout.list_component_space)
abstract class SpaceModel : EpoxyModel<View>() {

    @EpoxyAttribute
    var space: Int = 0

    override fun bind(view: View) {
        view.updateLayoutParams { height = space }
    }
}
