/*
 * Runs on each frame of an animation that moves a page's image and fades the description to match.
 * It reads the attacher's getScrollRatio and passes it to the attacher's exitListener, a
 * ViewerDragController, through updateDescriptionAlpha. ZoomGestureListener attaches kind 0 to the
 * fling-dismiss animation. All three branches do the same work and differ only in the parameter
 * names given to the null checks.
 */
package app.photoviewer;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import checks.Assertions;

public final class ZoomAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Selects a branch in onAnimationUpdate; the branches behave alike, so every value gives the
     * same result.
     */
    public final int kind;
    public final ImageView imageView;
    public final ImageZoomAttacher zoomState;

    public ZoomAnimationUpdateListener(ImageZoomAttacher imageZoomAttacher, ImageView imageView, int kind) {
        this.kind = kind;
        this.zoomState = imageZoomAttacher;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        ImageView imageView2 = this.imageView;
        ImageZoomAttacher imageZoomAttacher = this.zoomState;
        switch (kind) {
            case 0:
                Assertions.checkNotNullParameter(imageZoomAttacher, "this$0");
                Assertions.checkNotNullParameter(imageView2, "$imageView");
                Assertions.checkNotNullParameter(animator, "it");
                // The ratio comes from the attacher's current position, not from the animator's
                // fraction.
                float scrollRatio = imageZoomAttacher.getScrollRatio();
                ViewerDragController listener = imageZoomAttacher.exitListener;
                // With no exitListener set, the frame changes nothing.
                if (listener != null) {
                    listener.updateDescriptionAlpha(imageView2, scrollRatio);
                    return;
                }
                return;
            case 1:
                Assertions.checkNotNullParameter(imageZoomAttacher, "this$0");
                Assertions.checkNotNullParameter(imageView2, "$this_run");
                Assertions.checkNotNullParameter(animator, "it");
                float scrollRatio2 = imageZoomAttacher.getScrollRatio();
                ViewerDragController listener2 = imageZoomAttacher.exitListener;
                if (listener2 != null) {
                    listener2.updateDescriptionAlpha(imageView2, scrollRatio2);
                    return;
                }
                return;
            default:
                Assertions.checkNotNullParameter(imageZoomAttacher, "this$0");
                Assertions.checkNotNullParameter(imageView2, "$this_run");
                Assertions.checkNotNullParameter(animator, "it");
                float scrollRatio3 = imageZoomAttacher.getScrollRatio();
                ViewerDragController listener3 = imageZoomAttacher.exitListener;
                if (listener3 != null) {
                    listener3.updateDescriptionAlpha(imageView2, scrollRatio3);
                    return;
                }
                return;
        }
    }
}
