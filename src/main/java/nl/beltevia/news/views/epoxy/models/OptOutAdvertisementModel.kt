package nl.beltevia.news.views.epoxy.models

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentAdvertisementBinding
import nl.beltevia.news.models.AdvertisementComponent
import nl.beltevia.news.models.PageMetadata
import nl.pinch.optoutadvertising.sdk.OptOutAdView

/**
 * An ad place on a page, with its label above when [showLabel]. In a grid it takes one column
 * ([isHalfWidth]), spaced on the side away from the other column ([isLeft]); a fluid place
 * ([canBeFluid]) takes the height of what fills it. The ad view requests the unit's ad; a place
 * without an ad unit, or whose ad doesn't come, runs [loadFailedAction] so the page can drop it. A
 * new [timestamp] makes the model differ, so the place is bound again after a reload.
 */
@EpoxyModelClass
abstract class OptOutAdvertisementModel : BaseModel<ListComponentAdvertisementBinding>() {

    @EpoxyAttribute
    lateinit var component: AdvertisementComponent

    @EpoxyAttribute
    var pageMetadata: PageMetadata? = null

    @EpoxyAttribute
    var timestamp: Long = 0L

    @EpoxyAttribute
    var canBeFluid: Boolean = false

    @EpoxyAttribute
    var isHalfWidth: Boolean = false

    @EpoxyAttribute
    var isLeft: Boolean = false

    @EpoxyAttribute
    var showLabel: Boolean = true

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var loadFailedAction: (() -> Unit)? = null

    override fun bind(binding: ListComponentAdvertisementBinding) {
        binding.adLabel.isVisible = showLabel
        val spacing = binding.root.resources.getDimensionPixelOffset(R.dimen.page_item_spacing)
        if (isHalfWidth) {
            // The half towards the other column gets half the spacing, the outer side all of it.
            binding.root.updatePadding(
                left = if (isLeft) spacing else spacing / 2,
                right = if (isLeft) spacing / 2 else spacing,
            )
        } else {
            binding.root.updatePadding(left = 0, right = 0)
        }
        binding.adContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            height = if (canBeFluid) ViewGroup.LayoutParams.WRAP_CONTENT else fixedHeight(binding)
        }
        val adUnitId = component.adUnitId
        if (adUnitId.isNullOrBlank()) {
            loadFailedAction?.invoke()
            return
        }
        val sizes = component.adSizes?.mobileSizes.orEmpty()
        (binding.adContainer as OptOutAdView).loadAd(adUnitId, sizes) { loadFailedAction?.invoke() }
    }

    private fun fixedHeight(binding: ListComponentAdvertisementBinding): Int {
        // The first phone size ("300x250") gives the height in dp; without one the place wraps.
        val height = component.adSizes?.mobileSizes?.firstOrNull()?.substringAfter("x", "")?.toIntOrNull()
            ?: return ViewGroup.LayoutParams.WRAP_CONTENT
        return (height * binding.root.resources.displayMetrics.density).toInt()
    }
}
