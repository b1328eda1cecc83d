/*
 * Finishes an animateZoom run. It keeps the attacher's isAnimating flag true from start until end
 * or cancel, and on end settles the attacher exactly at its base scale.
 */
package app.photoviewer;

import android.animation.Animator;

import checks.Assertions;

public final class ResetAnimatorListener implements Animator.AnimatorListener {
    public final float targetScale;
    public final ImageZoomAttacher attacher;
    public final android.widget.ImageView view;

    public ResetAnimatorListener(ImageZoomAttacher imageZoomAttacher, float f, android.widget.ImageView imageView) {
        this.attacher = imageZoomAttacher;
        this.targetScale = f;
        this.view = imageView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Assertions.checkNotNull(animator, "p0");
        attacher.isAnimating = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Assertions.checkNotNull(animator, "p0");
        ImageZoomAttacher imageZoomAttacher = attacher;
        imageZoomAttacher.isAnimating = false;
        float f = imageZoomAttacher.baseScale;
        // A layout during the animation can change baseScale, and that skips this step. Otherwise
        // scale is set exactly to base, the rectangles are recentred, and any leftover offset is
        // removed without animation. ValueAnimator also calls onAnimationEnd after a cancel, so a
        // touch that cancels the zoom-out still lands here.
        if (targetScale == f) {
            imageZoomAttacher.scale = f;
            imageZoomAttacher.updateRects();
            imageZoomAttacher.snapToBounds(false);
            view.postInvalidate();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Assertions.checkNotNull(animator, "p0");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Assertions.checkNotNull(animator, "p0");
        attacher.isAnimating = true;
    }
}
