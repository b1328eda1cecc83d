/*
 * Binds a promo card whose thumbnail resizes to the aspect ratio of the bitmap it actually loads.
 * The URL is sized from the item's image dimensions when both are positive; otherwise it is
 * formatted for promo usage. The Glide target is kept in the thumbnail's tag, so the next bind on
 * the same recycled view can clear the previous request before starting a new one. Without that
 * step, an older load could land on a view that now shows another item.
 */
package nl.beltevia.news.views.epoxy.models

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import images.ImageUsage
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentPromoCollectionItemBinding
import nl.beltevia.news.models.PromoCollectionItem
import nl.beltevia.news.models.Settings
import app.util.NewsUtils

@EpoxyModelClass
abstract class PromoCollectionItemModel : BaseModel<ListComponentPromoCollectionItemBinding>() {
    @EpoxyAttribute
    lateinit var settings: Settings

    @EpoxyAttribute
    lateinit var item: PromoCollectionItem

    @EpoxyAttribute
    lateinit var clickAction: () -> Unit

    override fun bind(b: ListComponentPromoCollectionItemBinding) {
        c_2.c(b.thumbnail, b.root.resources.getDimension(R.dimen.card_radius) * 2, 0.0f, false)

        b.thumbnail.setOnClickListener {
            clickAction.invoke()
        }

        val imageWidth = item.imageDimensions?.width
        val imageHeight = item.imageDimensions?.height

        // A zero, negative or missing width or height falls back to the format-based URL.
        val url = if (imageWidth != null && imageWidth > 0 && imageHeight != null && imageHeight > 0) {
            NewsUtils.formatImageUrlForSize(
                width = imageWidth,
                height = imageHeight,
                url = item.imageUrl,
            )
        } else {
            NewsUtils.formatImageUrl(
                url = item.imageUrl,
                format = ImageUsage.Promo,
            )
        }

        (b.thumbnail.tag as? CustomTarget<*>)?.let { Glide.with(b.root.context.applicationContext).clear(it) }

        // The request uses the application context, so it is not tied to the hosting screen's
        // lifecycle; clearing through the stored target is what stops a stale request.
        val builder = Glide
            .with(b.root.context.applicationContext)
            .asBitmap()
            .load(url)

        // Size the thumbnail to the loaded bitmap's aspect ratio
        b.thumbnail.tag = builder.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val width = resource.width
                val height = resource.height
                if (width > 0 && height > 0) {
                    // For example, a 1200 by 800 bitmap gives the ratio string 1200:800, which
                    // ConstraintSet treats as 3:2.
                    val ratio = "$width:$height"
                    val lp = b.thumbnail.layoutParams as ConstraintLayout.LayoutParams
                    if (lp.dimensionRatio != ratio) {
                        val set = ConstraintSet()
                        set.clone(b.imageHolder)
                        set.setDimensionRatio(b.thumbnail.id, ratio)
                        set.applyTo(b.imageHolder)
                    }
                }
                // The bitmap is set even when a dimension is zero; in that case only the ratio
                // change is skipped.
                b.thumbnail.setImageBitmap(resource)
            }

            // The view shows the placeholder when the request is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {
                b.thumbnail.setImageDrawable(placeholder)
            }
        })
    }
}
