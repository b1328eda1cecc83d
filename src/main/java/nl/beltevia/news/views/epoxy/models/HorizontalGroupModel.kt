package nl.beltevia.news.views.epoxy.models

import androidx.core.view.updatePadding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.GroupModel
import com.airbnb.epoxy.ModelGroupHolder
import nl.eenlimburg.app.R

/** A row of items side by side, inset from the page edge like the list it stands in. */
@EpoxyModelClass
abstract class HorizontalGroupModel : GroupModel() {

    @EpoxyAttribute
    open var isEmbedded: Boolean = false

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        val root = holder.rootView
        val sideSpacing = root.resources.getDimensionPixelOffset(
            if (isEmbedded) R.dimen.page_side_spacing_embedded else R.dimen.page_side_spacing
        )
        root.updatePadding(left = sideSpacing, right = sideSpacing)
    }
}
