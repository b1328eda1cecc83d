/*
 * Listens to the view property animations that end a vertical swipe, with behaviour chosen by the
 * variant number. Variant 0, used for returning the view to its position, only checks its
 * argument. Variant 1, used for the dismiss slide, sets the attacher's isDismissing flag when it
 * starts. On end it clears the flag, hands the view to exitListener and releases the attacher. Any
 * other variant behaves like 1 except that it does not set the flag on start.
 */
package app.photoviewer;

import android.animation.Animator;

import checks.Assertions;

public final class SwipeAnimatorListener implements Animator.AnimatorListener {
    public final int variant;
    public final ImageZoomAttacher attacher;
    public final android.widget.ImageView view;

    public SwipeAnimatorListener(ImageZoomAttacher imageZoomAttacher, android.widget.ImageView imageView, int i) {
        this.variant = i;
        this.attacher = imageZoomAttacher;
        this.view = imageView;
    }

    /**
     * Except for variant 0, cancel clears isDismissing so onTouch accepts events again, without
     * calling exitListener or release.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.variant;
        ImageZoomAttacher imageZoomAttacher = this.attacher;
        switch (i) {
            case 0:
                Assertions.checkNotNull(animator, "p0");
                return;
            case 1:
                Assertions.checkNotNull(animator, "p0");
                imageZoomAttacher.isDismissing = false;
                return;
            default:
                Assertions.checkNotNull(animator, "p0");
                imageZoomAttacher.isDismissing = false;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.variant;
        android.widget.ImageView imageView = this.view;
        ImageZoomAttacher imageZoomAttacher = this.attacher;
        switch (i) {
            case 0:
                Assertions.checkNotNull(animator, "p0");
                // Variant 0 only checks the view argument when exitListener is present; it calls
                // nothing on the listener.
                if (imageZoomAttacher.exitListener != null) {
                    Assertions.checkNotNull(imageView, "view");
                }
                return;
            case 1:
                Assertions.checkNotNull(animator, "p0");
                // exitListener runs after the flag is cleared. release runs last, detaching the
                // container listeners and clearing both view references.
                imageZoomAttacher.isDismissing = false;
                ViewerDragController viewerDragController = imageZoomAttacher.exitListener;
                if (viewerDragController != null) {
                    viewerDragController.dismissWithImage(imageView);
                }
                imageZoomAttacher.release();
                return;
            default:
                Assertions.checkNotNull(animator, "p0");
                imageZoomAttacher.isDismissing = false;
                ViewerDragController viewerDragController2 = imageZoomAttacher.exitListener;
                if (viewerDragController2 != null) {
                    viewerDragController2.dismissWithImage(imageView);
                }
                imageZoomAttacher.release();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = this.variant;
        switch (i) {
            case 0:
                Assertions.checkNotNull(animator, "p0");
                return;
            case 1:
                Assertions.checkNotNull(animator, "p0");
                return;
            default:
                Assertions.checkNotNull(animator, "p0");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only variant 1 raises isDismissing, which makes onTouch drop events for the rest of the
        // slide.
        int i = this.variant;
        ImageZoomAttacher imageZoomAttacher = this.attacher;
        switch (i) {
            case 0:
                Assertions.checkNotNull(animator, "p0");
                return;
            case 1:
                Assertions.checkNotNull(animator, "p0");
                imageZoomAttacher.isDismissing = true;
                return;
            default:
                Assertions.checkNotNull(animator, "p0");
                return;
        }
    }
}
