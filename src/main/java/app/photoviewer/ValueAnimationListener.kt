/*
 * Animator update listener that passes each animated value, together with the fixed start and end,
 * to the zoom attacher's zoomTo, then schedules a redraw and a matrix update.
 */
package app.photoviewer

import android.animation.ValueAnimator
import android.widget.ImageView
import androidx.core.view.ViewCompat

class ValueAnimationListener(
    owner: ImageZoomAttacher,
    start: Float,
    end: Float,
    imageView: ImageView
) : ValueAnimator.AnimatorUpdateListener {

    private val owner: ImageZoomAttacher =
        owner
    private val start: Float =
        start
    private val end: Float =
        end
    private val imageView: ImageView =
        imageView

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // This class does no interpolation and leaves it to zoomTo.
        this.owner.zoomTo(value, this.start, this.end)
        ViewCompat.postInvalidateOnAnimation(this.imageView)
        this.owner.updateMatrix()
    }
}
