package nl.beltevia.news.views.epoxy.models

import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentHeaderBinding

/** A component's title above its items. */
@EpoxyModelClass
abstract class HeaderModel : BaseModel<ListComponentHeaderBinding>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    open var isEmbedded: Boolean = false

    @EpoxyAttribute
    open var isInArticle: Boolean = false

    @EpoxyAttribute
    var discardVerticalMargin: Boolean = false

    override fun bind(binding: ListComponentHeaderBinding) {
        val resources = binding.root.resources
        binding.title.text = title

        // The title lines up with the items below it, which are inset less when embedded.
        val sideSpacing = resources.getDimensionPixelOffset(
            if (isEmbedded) R.dimen.page_side_spacing_embedded else R.dimen.page_side_spacing
        )
        // In an article the header keeps a component's spacing from the text above it.
        val topMargin = if (isInArticle) resources.getDimensionPixelOffset(R.dimen.page_component_spacing) else 0
        binding.root.updateLayoutParams<MarginLayoutParams> {
            leftMargin = sideSpacing
            rightMargin = sideSpacing
            this.topMargin = topMargin
        }

        val verticalPadding =
            if (discardVerticalMargin) 0 else resources.getDimensionPixelOffset(R.dimen.header_vertical_padding)
        binding.title.updatePadding(top = verticalPadding, bottom = verticalPadding)
    }
}
