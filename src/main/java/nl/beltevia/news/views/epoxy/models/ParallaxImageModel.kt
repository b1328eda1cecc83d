package nl.beltevia.news.views.epoxy.models

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.c_2
import helpers.ContextHelper
import app.util.NewsUtils
import images.ImageType
import logging.Logger
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentParallaxImageBinding
import nl.beltevia.news.models.Image
import nl.beltevia.news.news.NewsArticleActivity

@EpoxyModelClass
abstract class ParallaxImageModel : BaseModel<ListComponentParallaxImageBinding>() {

    @EpoxyAttribute
    lateinit var component: Image

    override fun bind(binding: ListComponentParallaxImageBinding) {
        NewsUtils.loadImage(binding.image,
            component.image.url,
            ImageType.ArticleImage,
            ContextCompat.getDrawable(binding.root.context, R.drawable.placeholder_large)
        )

        // Credits set on the component take precedence over the credits stored on the image
        // itself.
        val credits = component.imageCredits ?: component.image.credits
        val copyright = component.image.copyright?.text

        val imageCopyright = StringBuilder().apply {
            if (!credits.isNullOrEmpty()) {
                append(credits)
                if (!copyright.isNullOrEmpty()) appendLine()
            }
            if (copyright != null) append(copyright)
        }

        binding.imageCopyright.apply {
            // The view is hidden when neither part has text, so no empty space is left under the
            // image.
            visibility = if (imageCopyright.isNotEmpty()) View.VISIBLE else View.GONE
            text = imageCopyright
        }

        // Parallax images use the full width: remove the side margins.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = 0

        c_2.c(binding.image, 0f, 0f, false)
        binding.image.setOnClickListener { handleImageClick(binding, it) }
    }

    private fun handleImageClick(binding: ListComponentParallaxImageBinding, view: View) {
        // A null drawable means nothing has loaded yet, so the tap does nothing.
        if (binding.image.drawable != null) {
            NewsUtils.openPhotoViewer(view as ImageView, component)
        }
    }

    private var isFirstVisibilityCall = true

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        totalViewHeight: Int,
        totalViewWidth: Int,
        holder: ViewBindingHolder
    ) {
        // Prevent the initial trigger of this method before the image is actually visible.
        if (isFirstVisibilityCall && totalViewHeight == 0) {
            isFirstVisibilityCall = false
            return
        }

        if (!holder.viewBinding.root.isAttachedToWindow) {
            Logger.i("Parallax image update discarded because view is not attached anymore.")
            return
        }

        // The same casted binding serves both the position change and the context lookup below.
        val image = (holder.viewBinding as ListComponentParallaxImageBinding).image

        // An image 600 px high in a 400 px item, for example, gets a top of (600 - 400) / 2 = 100.
        image.top = (image.height - totalViewHeight) / 2
        // Pass the visible percentage to the article activity.
        (ContextHelper.findActivity(image.context) as? NewsArticleActivity)?.animateToolbarAlpha(percentVisibleHeight, false)
    }
}
