/*
 * Binds a text link by setting its title, giving the root the page side spacing as left and right
 * margins, and wiring taps to the current action.
 */
package nl.beltevia.news.views.epoxy.models

import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentLinkTextItemBinding

/** A text link (a "more" link below a component, or a link component): a tap runs [clickAction]. */
@EpoxyModelClass
abstract class LinkTextItemModel : BaseModel<ListComponentLinkTextItemBinding>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: (() -> Unit)? = null

    override fun bind(binding: ListComponentLinkTextItemBinding) {
        binding.title.text = title
        // The margins are applied on every bind, and updateLayoutParams casts the root's params to
        // MarginLayoutParams, so the parent layout must supply that type.
        val sideSpacing = binding.root.resources.getDimensionPixelOffset(R.dimen.page_side_spacing)
        binding.root.updateLayoutParams<MarginLayoutParams> {
            leftMargin = sideSpacing
            rightMargin = sideSpacing
        }
        // The listener reads clickAction only at tap time, so while it is null a tap does nothing.
        binding.root.setOnClickListener { clickAction?.invoke() }
    }
}
