/*
 * Animator update listener that moves the zoom attacher's image rect from startRect's top-left
 * corner to endRect's, then schedules a redraw and a matrix update on each frame.
 */
package app.photoviewer

import android.animation.ValueAnimator
import android.graphics.RectF
import android.widget.ImageView
import androidx.core.view.ViewCompat

class RectAnimationListener(
    owner: ImageZoomAttacher,
    startRect: RectF,
    endRect: RectF,
    imageView: ImageView
) : ValueAnimator.AnimatorUpdateListener {

    private val owner: ImageZoomAttacher =
        owner
    private val startRect: RectF =
        startRect
    private val endRect: RectF =
        endRect
    private val imageView: ImageView =
        imageView

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val rectProgress = animation.animatedValue as Float
        val startRect = this.startRect
        // Only left and top are interpolated, and offsetTo keeps the rect's current width and
        // height, so endRect's size has no effect. For example, a left going from 10 to 50 at 0.5
        // gives 30.
        val left = (this.endRect.left - startRect.left) * rectProgress + startRect.left
        val startRect2 = this.startRect
        val top = (this.endRect.top - startRect2.top) * rectProgress + startRect2.top
        this.owner.imageRect.offsetTo(
            left,
            top
        )
        ViewCompat.postInvalidateOnAnimation(this.imageView)
        this.owner.updateMatrix()
    }
}
