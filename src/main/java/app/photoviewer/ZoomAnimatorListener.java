/*
 * Tracks the attacher's isAnimating flag around a zoom animation. On end, if the animation began
 * at the base scale, it applies a final zoomTo at that scale around a stored focus point.
 */
package app.photoviewer;

import android.animation.Animator;

import checks.Assertions;

public final class ZoomAnimatorListener implements Animator.AnimatorListener {
    public final float startScale;
    public final float focusX;
    public final float focusY;
    public final ImageZoomAttacher attacher;
    public final android.widget.ImageView view;

    public ZoomAnimatorListener(ImageZoomAttacher imageZoomAttacher, float f, float f2, float f3, android.widget.ImageView imageView) {
        this.attacher = imageZoomAttacher;
        this.startScale = f;
        this.focusX = f2;
        this.focusY = f3;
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
        // The check compares the starting scale, not a target, with the current baseScale. zoomTo
        // then keeps the image point at focusX, focusY fixed while setting the scale.
        if (startScale == f) {
            imageZoomAttacher.zoomTo(f, focusX, focusY);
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
