/*
 * Turns touch gestures on one page's image into zoom, pan, fling and dismiss actions on its
 * ImageZoomAttacher, reading and writing the attacher's scale, rectangles, animators and flags
 * directly. The action depends on scale against baseScale. Above it, scrolls and flings pan the
 * image inside visibleRect; at it, vertical drags and fast vertical flings move the view toward a
 * dismiss. Drags and the fling-dismiss frames feed getScrollRatio into
 * ViewerDragController.updateDescriptionAlpha, and a single tap toggles the activity's controls.
 * When imageRef yields null the action is skipped but the gesture is still consumed.
 */
package app.photoviewer;

import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

import animators.AnimatorEndListener;

import checks.Assertions;

import compat.ViewEventHelper;
import compat.ViewSupport;

import java.util.WeakHashMap;

import nl.beltevia.news.databinding.ActivityPhotoViewerBinding;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

import numbers.CoroutineLauncher;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final ImageView imageView;
    public final ImageZoomAttacher zoomState;

    public ZoomGestureListener(ImageZoomAttacher imageZoomAttacher, ImageView imageView) {
        this.zoomState = imageZoomAttacher;
        this.imageView = imageView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        Assertions.checkNotNullParameter(e, "e");
        ImageZoomAttacher imageZoomAttacher = this.zoomState;
        // While a zoom animation runs, a double tap is consumed and ignored, so no second zoom
        // animation starts from here.
        if (imageZoomAttacher.isAnimating) {
            return true;
        }
        // When zoomed in, a double tap goes to animateZoom(false); only at or below baseScale does
        // it start the zoom-in built below.
        if (imageZoomAttacher.scale > imageZoomAttacher.baseScale) {
            imageZoomAttacher.animateZoom(false);
            return true;
        }
        ImageView imageView = (ImageView) imageZoomAttacher.imageRef.get();
        if (imageView != null) {
            float startScale = imageZoomAttacher.scale;
            // The target is baseScale × maxScaleRatio × defaultFraction; for example 1 × 4 × 0.5 =
            // 2, so the image doubles around the tap point x, y passed to both listeners.
            float endScale = imageZoomAttacher.baseScale * imageZoomAttacher.maxScaleRatio * imageZoomAttacher.defaultFraction;
            float x = e.getX();
            float y = e.getY();
            ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
            animator.setDuration(imageZoomAttacher.zoomInDuration);
            animator.setInterpolator(imageZoomAttacher.zoomInterpolator);
            animator.addUpdateListener(new ValueAnimationListener(imageZoomAttacher, x, y, imageView));
            animator.addListener(new ZoomAnimatorListener(imageZoomAttacher, endScale, x, y, imageView));
            animator.start();
        }
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // true makes the detector report the down event as handled, which a touch handler needs in
        // order to go on receiving the rest of the gesture.
        Assertions.checkNotNullParameter(e, "e");
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Assertions.checkNotNullParameter(e2, "e2");
        ImageZoomAttacher imageZoomAttacher = this.zoomState;
        float scale = imageZoomAttacher.scale;
        float baseScale = imageZoomAttacher.baseScale;
        ImageView imageView = (ImageView) imageZoomAttacher.imageRef.get();
        if (scale > baseScale) {
            if (imageView != null) {
                // Velocity is divided by the current scale and clamped to ±8000; for example 20000
                // px/s at scale 2 becomes 10000 and then 8000.
                float vx = velocityX / imageZoomAttacher.scale;
                float vy = velocityY / imageZoomAttacher.scale;
                if (vx == 0.0f && vy == 0.0f) {
                    return true;
                }
                if (vx > 8000.0f) {
                    vx = 8000.0f;
                } else if (vx < -8000.0f) {
                    vx = -8000.0f;
                }
                if (vy > 8000.0f) {
                    vy = 8000.0f;
                } else if (vy < -8000.0f) {
                    vy = -8000.0f;
                }
                float left = imageZoomAttacher.imageRect.left;
                float top = imageZoomAttacher.imageRect.top;
                OverScroller overScroller = imageZoomAttacher.scroller;
                // Any running scroll is stopped so the fling starts from the image's current
                // corner.
                overScroller.forceFinished(true);
                // The bounds keep the image edges outside the visible area. With visibleRect from
                // 0 to 1000 and an image 2000 wide, left may range from -1000 to 0, so no gap
                // opens at either side.
                overScroller.fling(CoroutineLauncher.toInt(left), CoroutineLauncher.toInt(top), CoroutineLauncher.toInt(vx), CoroutineLauncher.toInt(vy), CoroutineLauncher.toInt(imageZoomAttacher.visibleRect.right - imageZoomAttacher.imageRect.width()), CoroutineLauncher.toInt(imageZoomAttacher.visibleRect.left), CoroutineLauncher.toInt(imageZoomAttacher.visibleRect.bottom - imageZoomAttacher.imageRect.height()), CoroutineLauncher.toInt(imageZoomAttacher.visibleRect.top));
                WeakHashMap animatorMap = ViewSupport.animatorMap;
                ViewEventHelper.postInvalidateOnAnimation(imageView);
                // The scroller is used only for its end point; the ValueAnimator below runs the
                // motion itself, from (left, top) to (finalX, finalY) over quickDuration.
                float finalX = (float) overScroller.getFinalX();
                float finalY = (float) overScroller.getFinalY();
                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                animator.setDuration(imageZoomAttacher.quickDuration);
                animator.setInterpolator(imageZoomAttacher.dismissInterpolator);
                animator.addUpdateListener(new FloatAnimationListener(imageZoomAttacher, left, finalX, top, finalY, imageView));
                animator.addListener(new AnimatorEndListener(imageZoomAttacher, 1));
                imageZoomAttacher.currentAnimator = animator;
                animator.start();
                return true;
            }
        } else if (imageZoomAttacher.useHeightForDismiss && !imageZoomAttacher.isDismissing && !(Math.abs(velocityY) < imageZoomAttacher.maxFlingVelocity) && imageView != null) {
            // Reached at base scale by a vertical fling of at least maxFlingVelocity. The flag is
            // set before animating, so a second fling cannot start another dismiss. As a dismissing
            // drag does, the image slides one view height off in the fling's direction.
            imageZoomAttacher.isDismissing = true;
            // For example, with layoutRect.top 0, a view top of 0 and a height of 1600, an upward
            // fling gives translationY -1600. Each frame updates the description through
            // ZoomAnimationUpdateListener, and SwipeAnimatorListener (kind 2) receives the
            // animation's events.
            imageView.animate().setDuration(imageZoomAttacher.swipeDismissDuration).setInterpolator(imageZoomAttacher.baseInterpolator).translationY(imageZoomAttacher.layoutRect.top + Math.signum(velocityY) * imageView.getHeight() - imageView.getTop()).setUpdateListener(new ZoomAnimationUpdateListener(imageZoomAttacher, imageView, 0)).setListener(new SwipeAnimatorListener(imageZoomAttacher, imageView, 2));
            return true;
        }
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Assertions.checkNotNullParameter(e2, "e2");
        if (e2.getPointerCount() != 1) {
            return true;
        }
        ImageZoomAttacher imageZoomAttacher = this.zoomState;
        float scale = imageZoomAttacher.scale;
        float baseScale = imageZoomAttacher.baseScale;
        if (scale > baseScale) {
            // GestureDetector reports distance as previous minus current position, so the sign is
            // flipped to move the image with the finger. An axis that cannot scroll gets 0.
            if (imageZoomAttacher.canScrollHorizontally) {
                distanceX = -distanceX;
            } else {
                distanceX = 0.0f;
            }
            if (imageZoomAttacher.canScrollVertically) {
                distanceY = -distanceY;
            } else {
                distanceY = 0.0f;
            }
            imageZoomAttacher.imageRect.offset(distanceX, distanceY);
            imageZoomAttacher.updateMatrix();
        } else if (imageZoomAttacher.zoomable && scale == baseScale) {
            ImageView imageView = (ImageView) imageZoomAttacher.imageRef.get();
            if (imageView != null) {
                // While savedScale is NaN, the first event only stores its distanceY there and
                // moves nothing; later events move the view.
                if (Float.isNaN(imageZoomAttacher.savedScale)) {
                    imageZoomAttacher.savedScale = distanceY;
                } else {
                    imageView.getY();
                    // The view follows vertical drags scaled by unitScale: distanceY 10 with
                    // unitScale 0.5 moves it 5 px up, and the ratio at the new position drives the
                    // description fade.
                    imageView.setY(imageView.getY() - distanceY * imageZoomAttacher.unitScale);
                    float scrollRatio = imageZoomAttacher.getScrollRatio();
                    ViewerDragController listener = imageZoomAttacher.exitListener;
                    if (listener != null) {
                        listener.updateDescriptionAlpha(imageView, scrollRatio);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        Assertions.checkNotNullParameter(e, "e");
        ViewerDragController listener = this.zoomState.exitListener;
        if (listener != null) {
            ImageView imageView = this.imageView;
            Assertions.checkNotNullParameter(imageView, "view");
            PhotoViewerActivity photoViewerActivity = listener.activity;
            // Toggles isExiting, where true means the controls are being hidden. A confirmed
            // single tap is one the detector has ruled out as part of a double tap, so a
            // double-tap zoom does not also toggle the controls.
            boolean hidden = true ^ photoViewerActivity.isExiting;
            // The description, close and share views fade to 0 when hiding and back to 1 when
            // showing, over 150 ms, and close stops taking clicks while hidden.
            photoViewerActivity.isExiting = hidden;
            ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).descriptionContainer.animate().alpha(hidden ? 0.0f : 1.0f).setInterpolator(new LinearInterpolator()).setDuration(150).setStartDelay(0L).start();
            ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).close.animate().alpha(hidden ? 0.0f : 1.0f).setInterpolator(new LinearInterpolator()).setDuration(150).setStartDelay(0L).start();
            ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).share.animate().alpha(!hidden ? 1.0f : 0.0f).setInterpolator(new LinearInterpolator()).setDuration(150).setStartDelay(0L).start();
            ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).close.setClickable(!hidden);
        }
        return true;
    }
}
