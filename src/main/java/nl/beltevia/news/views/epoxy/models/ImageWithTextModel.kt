/*
 * Binds an image-with-text component: side padding depends on embedding, and the image is shown
 * only when it has a url. The HTML text goes into the top or bottom text view according to
 * textPosition, and any empty view is hidden.
 */
package nl.beltevia.news.views.epoxy.models

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.util.NewsUtils
import images.ImageFormat
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentImageWithTextBinding
import nl.beltevia.news.models.ImageWithText

/** An image with its title and its text (HTML) above or below it. */
@EpoxyModelClass
abstract class ImageWithTextModel : BaseModel<ListComponentImageWithTextBinding>() {

    @EpoxyAttribute
    lateinit var component: ImageWithText

    @EpoxyAttribute
    var isEmbedded: Boolean = false

    override fun bind(binding: ListComponentImageWithTextBinding) {
        val spacing = binding.root.resources.getDimensionPixelOffset(
            if (isEmbedded) R.dimen.page_side_spacing_embedded else R.dimen.page_side_spacing,
        )
        binding.container.updatePadding(left = spacing, right = spacing)
        val imageUrl = component.image?.url
        binding.image.isVisible = imageUrl != null
        if (imageUrl != null) NewsUtils.loadImage(binding.image, imageUrl, ImageFormat.ArticleImage)
        binding.title.text = component.title
        binding.title.isVisible = !component.title.isNullOrBlank()
        // Compact mode plus trimEnd drops trailing line breaks and spaces, so whitespace-only text
        // ends up empty and stays hidden.
        val text = component.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd() }
        // Only the exact value "top" puts the text in the top view; null or any other value puts
        // it in the bottom one.
        val onTop = component.textPosition == "top"
        // The unused slot is cleared so a recycled view does not show the previous text.
        binding.textTop.text = if (onTop) text else null
        binding.textBottom.text = if (onTop) null else text
        binding.textTop.isVisible = onTop && !text.isNullOrEmpty()
        binding.textBottom.isVisible = !onTop && !text.isNullOrEmpty()
    }
}
