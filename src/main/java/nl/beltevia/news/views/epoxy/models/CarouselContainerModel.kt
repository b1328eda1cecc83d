package nl.beltevia.news.views.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.GroupModel
import com.airbnb.epoxy.ModelGroupHolder
import android.view.View
import nl.eenlimburg.app.R

/**
 * Wraps a carousel item whose aspect ratio differs from the carousel's largest one, so that every
 * item stands as tall as the largest: the container keeps [largestAspectRatio] ("w:h") at its width.
 */
@EpoxyModelClass
abstract class CarouselContainerModel : GroupModel() {

    @EpoxyAttribute
    lateinit var largestAspectRatio: String

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        val (width, height) = largestAspectRatio.split(":").map { it.trim().toFloat() }
        val root = holder.rootView
        root.minimumHeight = (root.width * height / width).toInt()
        // A recycled container drops the listener of the ratio it had before.
        (root.getTag(R.id.carousel_container_ratio_listener) as? View.OnLayoutChangeListener)
            ?.let { root.removeOnLayoutChangeListener(it) }
        val listener = View.OnLayoutChangeListener { view, left, _, right, _, _, _, _, _ ->
            val minimumHeight = ((right - left) * height / width).toInt()
            if (view.minimumHeight != minimumHeight) {
                view.minimumHeight = minimumHeight
                view.post { view.requestLayout() }
            }
        }
        root.setTag(R.id.carousel_container_ratio_listener, listener)
        root.addOnLayoutChangeListener(listener)
    }
}
