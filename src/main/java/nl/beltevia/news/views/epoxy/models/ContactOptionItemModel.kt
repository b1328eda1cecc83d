/*
 * Binds one contact option into its row. It picks a built-in platform icon from the option's type
 * id, shows the value, wires taps to clickAction and sets the side margins according to whether
 * the row is embedded.
 */
package nl.beltevia.news.views.epoxy.models

import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentContactOptionItemBinding
import nl.beltevia.news.models.ContactOptionItem

/** One way to reach the newsroom: the icon of its kind and its number or address. */
@EpoxyModelClass
abstract class ContactOptionItemModel : BaseModel<ListComponentContactOptionItemBinding>() {

    @EpoxyAttribute
    lateinit var contactOptionItem: ContactOptionItem

    @EpoxyAttribute
    open var isEmbedded: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: (() -> Unit)? = null

    override fun bind(binding: ListComponentContactOptionItemBinding) {
        // Only "phone", "whatsapp" and "email" get an icon; any other id gives null, which hides
        // the icon.
        val icon = when (contactOptionItem.type.id) {
            "phone", "whatsapp" -> android.R.drawable.ic_menu_call
            "email" -> android.R.drawable.ic_dialog_email
            else -> null
        }
        // The image is set only when an icon exists; a recycled row keeps its old image, but it is
        // hidden in that case.
        icon?.let { binding.icon.setImageResource(it) }
        binding.icon.isVisible = icon != null
        binding.value.text = contactOptionItem.value
        binding.root.setOnClickListener { clickAction?.invoke() }

        val sideSpacing = binding.root.resources.getDimensionPixelOffset(
            if (isEmbedded) R.dimen.page_side_spacing_embedded else R.dimen.page_side_spacing
        )
        // Margins are set on every bind because a recycled row keeps those of its last item. The
        // root's layout params must be MarginLayoutParams, or the cast fails.
        binding.root.updateLayoutParams<MarginLayoutParams> {
            leftMargin = sideSpacing
            rightMargin = sideSpacing
        }
    }
}
