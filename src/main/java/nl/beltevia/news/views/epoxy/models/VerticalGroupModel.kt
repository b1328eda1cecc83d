package nl.beltevia.news.views.epoxy.models

import android.content.res.Configuration
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.GroupModel
import com.airbnb.epoxy.ModelGroupHolder

/**
 * One section of a page layout: its components stacked in a group, on the section's background
 * colour when it has one. Components built into it ask it whether they are embedded.
 */
@EpoxyModelClass
abstract class VerticalGroupModel : GroupModel() {

    @EpoxyAttribute
    open var isEmbedded: Boolean = false

    @EpoxyAttribute
    var backgroundColor: Int = 0

    @EpoxyAttribute
    var backgroundColorDarkMode: Int = 0

    /** How far the background reaches beyond the components (negative: outward). */
    @EpoxyAttribute
    var backgroundOffset: Int = 0

    /** Whether the background is pulled over the spacing above the section too. */
    @EpoxyAttribute
    var shouldUseNegativeMargins: Boolean = false

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        val root = holder.rootView
        val night = root.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
        val color = if (night && backgroundColorDarkMode != 0) backgroundColorDarkMode else backgroundColor
        root.setBackgroundColor(color)

        // Without a background there is nothing to reach beyond the components.
        val inset = if (color != 0) -backgroundOffset else 0
        root.updatePadding(top = inset, bottom = inset)
        root.updateLayoutParams<MarginLayoutParams> {
            topMargin = if (color != 0 && shouldUseNegativeMargins) -inset else 0
        }
    }
}
