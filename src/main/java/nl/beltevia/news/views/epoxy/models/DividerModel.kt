/*
 * Binds a divider row whose left and right margins both equal the page side spacing. isEmbedded
 * picks the embedded spacing resource instead of the normal one.
 */
package nl.beltevia.news.views.epoxy.models

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentDividerBinding

@EpoxyModelClass(layout = R.layout.list_component_divider)
abstract class DividerModel : BaseModel<ListComponentDividerBinding>() {

    @EpoxyAttribute
    open var isEmbedded: Boolean = false

    override fun bind(binding: ListComponentDividerBinding) {

        val resources = binding.root.resources
        val sideSpacingResId =
            if (isEmbedded) R.dimen.page_side_spacing_embedded else R.dimen.page_side_spacing
        val pageSideMargin: Int = resources.getDimensionPixelOffset(sideSpacingResId)

        // Only the left margin is compared because both margins are always set to the same value;
        // the params are touched only when that value changes.
        if ((binding.root.layoutParams as ViewGroup.MarginLayoutParams).leftMargin != pageSideMargin) {
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = pageSideMargin
                rightMargin = pageSideMargin
            }
        }
    }
}
