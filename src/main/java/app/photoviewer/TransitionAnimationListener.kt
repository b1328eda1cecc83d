/*
 * Animator update listener that zooms and pans together. On each frame it uses one animated
 * fraction to interpolate the owner's scale between startScale and endScale, and the image rect's
 * top-left corner between (startX, startY) and (endX, endY).
 */
package app.photoviewer

import android.animation.ValueAnimator
import android.widget.ImageView
import androidx.core.view.ViewCompat

class TransitionAnimationListener(
    owner: ImageZoomAttacher,
    startScale: Float,
    endScale: Float,
    startX: Float,
    endX: Float,
    startY: Float,
    endY: Float,
    imageView: ImageView
) : ValueAnimator.AnimatorUpdateListener {

    private val owner: ImageZoomAttacher =
        owner
    private val startScale: Float =
        startScale
    private val endScale: Float =
        endScale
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
        val scale = animation.animatedValue as Float
        val endScale = this.endScale
        // The scale is set and updateRects runs before the offset, so offsetTo positions the rect
        // as updateRects leaves it. With startScale 1 and endScale 3, a fraction of 0.5 gives a
        // scale of 2.
        this.owner.scale = (endScale - this.startScale) * scale + this.startScale
        this.owner.updateRects()
        val startX = this.startX
        val left = (this.endX - startX) * scale + startX
        val startY = this.startY
        this.owner.imageRect.offsetTo(
            left,
            (scale * (this.endY - startY)) + startY
        )
        // snapToBounds(false) runs after the move and before the matrix is rebuilt.
        this.owner.snapToBounds(false)
        ViewCompat.postInvalidateOnAnimation(this.imageView)
        this.owner.updateMatrix()
    }
}
