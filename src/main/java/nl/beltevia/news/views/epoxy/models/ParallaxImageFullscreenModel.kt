/*
 * Binds a fullscreen parallax header: sizes the image to the real display's aspect ratio, loads
 * the landscape or portrait picture according to inLandscape, and fills the title and a "last
 * update" line formatted for the page language. Epoxy runs bind on each bind of the model.
 * onVisibilityChanged runs later as the item scrolls: on a PageActivity host it sets the window's
 * layout-fullscreen flags and schedules a new layout of the fragment container.
 * isFirstVisibilityCall is the only state kept between visibility calls.
 */
package nl.beltevia.news.views.epoxy.models

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.d_2
import helpers.ContextHelper
import dates.DateStyle
import app.util.NewsUtils
import images.ImageType
import language.PageLanguage
import formatting.LocalizedFormatter
import logging.Logger
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ActivityFragmentContainerBinding
import nl.beltevia.news.databinding.ListComponentParallaxImageFullscreenBinding
import nl.beltevia.news.models.ParallaxImageFullscreen
import nl.beltevia.news.page.PageActivity

@EpoxyModelClass
abstract class ParallaxImageFullscreenModel : BaseModel<ListComponentParallaxImageFullscreenBinding>() {

    /**
     * Only the value true selects the landscape image; null and false both pick the portrait one.
     */
    @EpoxyAttribute
    var inLandscape: Boolean? = null

    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    /**
     * Must be set before bind runs, since bind reads it unguarded.
     */
    @EpoxyAttribute
    lateinit var component: ParallaxImageFullscreen

    @SuppressLint("SetTextI18n")
    override fun bind(binding: ListComponentParallaxImageFullscreenBinding) {
        val context = binding.root.context

        // Set the ratio for the parallax image based on the display's size.
        val display = ContextHelper.findActivity(context)?.windowManager?.defaultDisplay
        // If no activity or display is found, the metrics keep their zero defaults and the ratio
        // becomes "0:0".
        val point = DisplayMetrics()
        display?.getRealMetrics(point)
        // A 1080x2340 display, for example, gives "1080:2340", so the image keeps the screen's
        // proportions.
        val dimensionRatio = "${point.widthPixels}:${point.heightPixels}"
        val layoutParams = binding.image.layoutParams as ConstraintLayout.LayoutParams
        // The ConstraintSet is only rebuilt when the ratio changed, so rebinding on the same
        // display skips the clone and apply.
        if (layoutParams.dimensionRatio != dimensionRatio) {
            val constraintSet = ConstraintSet().also {
                // Cloning copies every current constraint of the parent first, so applying the set
                // changes only the image's ratio.
                it.clone(binding.parent)
            }
            constraintSet.setDimensionRatio(binding.image.id, dimensionRatio)
            constraintSet.applyTo(binding.parent)
        }

        // Display the fullscreen image in the appropriate orientation.
        NewsUtils.loadImage(binding.image,
            (if (inLandscape == true) component.landscapeImage else component.portraitImage).image.url,
            ImageType.ArticleImage,
            ContextCompat.getDrawable(binding.root.context, R.drawable.placeholder_large)
        )

        // Show the title and the date of the last update.
        binding.titleView.text = component.title
        // A null pageLanguage passes a null code on to LocalizedFormatter.
        val localizedStrings = LocalizedFormatter(binding.root.context, pageLanguage?.code)
        // The resulting text has no separator added between this label and the date, so any
        // spacing must come from the string resource.
        val lastUpdateString = localizedStrings.getString(R.string.Liveblog_LastUpdate_COPY)

        if (component.updatedAt != null) {
            binding.date.text = "$lastUpdateString${
                component.updatedAt
                    ?.let { DateStyle.Medium.format(d_2.E(it), localizedStrings) }
            }"
        } else {
            // Clearing the text matters because a recycled view could still show another item's
            // date.
            binding.date.text = ""
        }
    }

    /**
     * This flag is cleared only by a call that reports zero height, so only the first such call is
     * skipped.
     */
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

        // The activity lookup goes through the view's context, so a detached view is left alone.
        if (!holder.viewBinding.root.isAttachedToWindow) {
            Logger.i("Parallax image update discarded because view is not attached anymore.")
            return
        }

        (ContextHelper.findActivity((holder.viewBinding as ListComponentParallaxImageFullscreenBinding).image.context
            ) as? PageActivity)?.run {
            // Let the content be laid out behind the system bars.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                // LAYOUT_STABLE keeps the insets reported to the layout the same while the bars
                // show or hide.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Lay out the fragment container again with the new flags.
            val fragmentContainer = (binding as ActivityFragmentContainerBinding).fragmentContainer
            // Posting runs the layout request later on the view's queue, after this callback has
            // returned, not during it.
            fragmentContainer.post { fragmentContainer.requestLayout() }
        }
    }

}
