/*
 * Animator update listener that slides the zoom attacher's image rect in a straight line from
 * (startX, startY) to (endX, endY) without resizing it, then redraws the image view and rebuilds
 * the matrix on every frame.
 */
package app.photoviewer

import android.animation.ValueAnimator
import android.widget.ImageView
import androidx.core.view.ViewCompat

class FloatAnimationListener(
    owner: ImageZoomAttacher,
    startX: Float,
    endX: Float,
    startY: Float,
    endY: Float,
    imageView: ImageView
) : ValueAnimator.AnimatorUpdateListener {

    private val owner: ImageZoomAttacher =
        owner
    private val startX: Float =
        startX
    private val endX: Float =
        endX
    private val startY: Float =
        startY
    private val endY: Float =
        endY
    private val imageView: ImageView =
        imageView

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val rectProgress = animation.animatedValue as Float
        val startX = this.startX
        // The interpolation is linear: startX 0, endX 100 and animated value 0.25 give a left of
        // 25. The animator must produce Float values, or the cast fails.
        val left = (this.endX - startX) * rectProgress + startX
        val startY = this.startY
        val top = (this.endY - startY) * rectProgress + startY
        this.owner.imageRect.offsetTo(
            left,
            top
        )
        ViewCompat.postInvalidateOnAnimation(this.imageView)
        this.owner.updateMatrix()
    }
}
