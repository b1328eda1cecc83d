/*
 * Binds the photo header for tablet layouts. It loads component.image.url with a large placeholder
 * shown while loading, sets the title and description text, hides the description when it is null
 * or blank, and picks the side margins from isEmbedded.
 */
package nl.beltevia.news.views.epoxy.models

import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentPhotoHeaderTabletBinding
import nl.beltevia.news.models.PhotoHeader

/** A photo album's header on tablets: the wide cover image with the album's name and description. */
@EpoxyModelClass
abstract class PhotoHeaderTabletModel : BaseModel<ListComponentPhotoHeaderTabletBinding>() {

    /**
     * Must be set before bind runs, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var component: PhotoHeader

    @EpoxyAttribute
    open var isEmbedded: Boolean = false

    override fun bind(binding: ListComponentPhotoHeaderTabletBinding) {
        Glide.with(binding.headerImage).load(component.image.url).placeholder(R.drawable.placeholder_large)
            .into(binding.headerImage)
        binding.name.text = component.title
        binding.description.text = component.description
        binding.description.isVisible = !component.description.isNullOrBlank()

        // Both side margins are set on every bind because a recycled view keeps the margins of the
        // row it last showed.
        val sideSpacing = binding.root.resources.getDimensionPixelOffset(
            if (isEmbedded) R.dimen.page_side_spacing_embedded else R.dimen.page_side_spacing
        )
        binding.root.updateLayoutParams<MarginLayoutParams> {
            leftMargin = sideSpacing
            rightMargin = sideSpacing
        }
    }
}
