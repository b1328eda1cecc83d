/*
 * Binds a photo header row in an Epoxy list. It loads the header image with a large placeholder,
 * fills in the title and description text, and forwards back-button taps to a callback supplied by
 * the model's owner. The back button's top margin is recomputed from the dimension resource on
 * every bind rather than added to the current margin, so rebinding a recycled view does not stack
 * offsets.
 */
package nl.beltevia.news.views.epoxy.models

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.c_2
import images.ImageUsage
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentPhotoHeaderImageBinding
import nl.beltevia.news.models.PhotoHeader
import app.util.NewsUtils

@EpoxyModelClass
abstract class PhotoHeaderImageModel : BaseModel<ListComponentPhotoHeaderImageBinding>() {

    @EpoxyAttribute
    lateinit var component: PhotoHeader

    @EpoxyAttribute
    lateinit var onBackButtonClickListener: () -> Unit

    override fun bind(b: ListComponentPhotoHeaderImageBinding) {
        val image = component.image

        NewsUtils.loadImage(
            view = b.headerImage,
            url = image.url,
            format = ImageUsage.PhotoGrid,
            placeholder = ContextCompat.getDrawable(b.root.context, R.drawable.placeholder_large),
        )

        b.name.text = component.title
        b.description.text = component.description

        b.backButton.setOnClickListener {
            onBackButtonClickListener.invoke()
        }

        // Keep the back button below the status bar
        val lp = b.backButton.layoutParams as ViewGroup.MarginLayoutParams
        val margin = b.backButton.resources.getDimensionPixelOffset(R.dimen.photo_header_back_button_margin)
        lp.topMargin = margin + c_2.A(b.root)
        // Reassigning the layout params is what makes the view request a new layout with the
        // changed margin.
        b.backButton.layoutParams = lp
    }
}
