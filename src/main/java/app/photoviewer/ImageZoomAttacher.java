/*
 * Adds pinch zoom, pan snapping and swipe-to-dismiss to an ImageView by listening to touches and
 * layout changes on its container. Each layout computes a fit-to-view base scale from the
 * drawable's size. All later state lives in three rectangles: the padded view area, the scaled
 * image, and their overlap. Gestures change the scale and the image rectangle through the scale
 * and gesture detectors, zoomTo and snapToBounds. On release the image either snaps back, zooms
 * out to the base scale, or the whole view slides away to dismiss it. Each handled event ends with
 * updateMatrix, which turns the image rectangle into the ImageView's draw matrix.
 */
package app.photoviewer;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

import java.lang.ref.WeakReference;

import checks.Assertions;

/**
 * Registers itself on the container, so the container's touch stream drives zooming. It holds the
 * views only weakly and keeps one animator reference, so a new touch can stop whatever is running.
 */
public final class ImageZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    public final float defaultFraction;
    public final AccelerateDecelerateInterpolator zoomInterpolator;
    public final DecelerateInterpolator resetInterpolator;
    public final DecelerateInterpolator dismissInterpolator;
    public final DecelerateInterpolator snapInterpolator;
    public final DecelerateInterpolator baseInterpolator;
    /**
     * Durations are in milliseconds, as ValueAnimator and ViewPropertyAnimator take them.
     */
    public final long swipeDismissDuration;
    public final long zoomInDuration;
    public final DecelerateInterpolator boundsInterpolator;
    public final long zoomOutDuration;
    public final float unitScale;
    public final long panDuration;
    public final long resetDuration;
    public final long quickDuration;
    public final boolean zoomable;
    /**
     * Multiplier on the base scale that gives the zoom ceiling; with 5 and a base of 2, maxScale
     * becomes 10.
     */
    public final float maxScaleRatio;
    /**
     * Container bounds from the last layout pass. They are the reference height for getScrollRatio
     * and the top edge for the dismiss translation.
     */
    public final Rect layoutRect;
    /**
     * Held weakly so the attacher does not keep the image or container alive. Methods fetch the
     * view each time and stop once it has been collected or release has cleared it.
     */
    public final WeakReference imageRef;
    /**
     * A single instance, reset and rebuilt on each updateMatrix call.
     */
    public final android.graphics.Matrix drawMatrix;
    public final WeakReference containerRef;
    public final android.view.GestureDetector gestureDetector;
    public final android.view.ScaleGestureDetector scaleDetector;
    public final android.widget.OverScroller scroller;

    /**
     * Starts as an empty ValueAnimator so ACTION_DOWN always has something to cancel. snapToBounds
     * and animateZoom replace it with the animator they start.
     */
    public ValueAnimator currentAnimator;
    /**
     * Told to dismiss with the image when a swipe passes dismissDistance. When it is null, the
     * attacher is only released.
     */
    public ViewerDragController exitListener;
    public float savedScale;
    /**
     * View Y recorded at each layout. The distance from it is the swipe offset that blocks scaling
     * and decides dismissal.
     */
    public float initialY;
    /**
     * Ratio of view pixels to image pixels. It equals baseScale when the image exactly fits, and
     * comparing it with baseScale chooses between dismiss, snap and zoom-out on release.
     */
    public float scale;
    /**
     * Fit-inside scale from the last layout that had a drawable; it is 1 until then.
     */
    public float baseScale;
    public float maxScale;
    public float maxFlingVelocity;
    public float imageWidth;
    public float imageHeight;
    /**
     * Padded content area of the ImageView, in its own coordinates.
     */
    public RectF viewRect;
    /**
     * Where the scaled image is drawn; updateMatrix centres the bitmap on this rectangle's centre.
     */
    public RectF imageRect;
    /**
     * Overlap of viewRect and imageRect as last computed by updateRects; snapToBounds pulls
     * imageRect's edges back to it.
     */
    public RectF visibleRect;
    public boolean isDragging;
    public boolean isAnimating;
    /**
     * Set while a swipe-dismiss slide runs; onTouch ignores events while it is true.
     */
    public boolean isDismissing;
    /**
     * Cleared on an axis where the image is smaller than the view. snapToBounds then applies that
     * axis's correction at once instead of animating it.
     */
    public boolean canScrollHorizontally;
    public boolean canScrollVertically;
    public boolean useHeightForDismiss;
    /**
     * Vertical offset a released swipe must exceed to dismiss: half the view height when
     * useHeightForDismiss is set, otherwise 96 dp.
     */
    public float dismissDistance;

    public static final android.view.animation.DecelerateInterpolator DEFAULT_INTERPOLATOR =
            new android.view.animation.DecelerateInterpolator();

    /**
     * Sets fixed timings and limits, installs itself as the container's touch and layout listener,
     * and resets the image view before switching it to matrix scaling. Base and max scale stay 1
     * until onLayoutChange measures a drawable.
     */
    public ImageZoomAttacher(
            final android.widget.ImageView imageView,
            final android.view.ViewGroup container) {

        this.maxScaleRatio = 5f;
        this.useHeightForDismiss = true;
        this.zoomable = true;
        this.swipeDismissDuration = 250;
        this.resetDuration = 250;
        this.quickDuration = 250;
        this.zoomInDuration = 375;
        this.zoomOutDuration = 375;
        this.panDuration = 250;
        this.unitScale = 1f;

        this.baseInterpolator = DEFAULT_INTERPOLATOR;
        this.resetInterpolator = this.baseInterpolator;
        this.dismissInterpolator = this.resetInterpolator;

        this.zoomInterpolator = new AccelerateDecelerateInterpolator();
        this.snapInterpolator = this.dismissInterpolator;
        this.boundsInterpolator = this.snapInterpolator;

        this.defaultFraction = .5f;
        this.maxFlingVelocity = 1500f;
        this.currentAnimator = new ValueAnimator();

        this.drawMatrix = new Matrix();
        this.scale = 1f;
        this.viewRect = new RectF();
        this.imageRect = new RectF();
        this.visibleRect = new RectF();
        this.baseScale = 1f;
        this.maxScale = 1f;
        this.layoutRect = new Rect();
        this.canScrollHorizontally = true;
        this.canScrollVertically = true;

        final ScaleListener scaleGestureListener = new ScaleListener(this);
        final ZoomGestureListener zoomGestureListener =
                new ZoomGestureListener(this, imageView);

        container.setOnTouchListener(this);
        container.addOnLayoutChangeListener(this);
        this.scaleDetector =
                new ScaleGestureDetector(container.getContext(), scaleGestureListener);
        this.gestureDetector =
                new GestureDetector(container.getContext(), zoomGestureListener);

        this.scroller = new OverScroller(container.getContext());

        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                96,
                container.getResources().getDisplayMetrics()
        );

        // Clears any earlier image matrix, puts the view at Y 0 in its parent and cancels a
        // running property animation, so no leftover offset or slide carries over.
        imageView.setImageMatrix(null);
        imageView.setY(0f);
        ViewPropertyAnimator animator = imageView.animate();
        animator.cancel();

        // ImageView applies setImageMatrix only in MATRIX scale type, and updateMatrix depends on
        // it.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);

        this.imageRef = new WeakReference(imageView);
        this.containerRef = new WeakReference(container);

        this.savedScale = Float.NaN;
    }

    /**
     * Rebuilds viewRect from the padding, a new imageRect centred in it at the current scale, and
     * their intersection; any pan offset is discarded. Example: a 1000x1000 content area and a
     * 600x300 image at scale 2 give imageRect -100..1100 by 200..800 and visibleRect 0..1000 by
     * 200..800. Horizontal scrolling stays on and vertical scrolling turns off.
     */
    public final void updateRects() {
        ImageView imageView = (ImageView) this.imageRef.get();
        if (imageView == null) return;

        float left = imageView.getPaddingLeft();
        float top = imageView.getPaddingTop();
        float right = imageView.getWidth() - imageView.getPaddingRight();
        float bottom = imageView.getHeight() - imageView.getPaddingBottom();

        this.viewRect = new RectF(left, top, right, bottom);

        left = viewRect.centerX() - imageWidth * scale * .5f;
        top = viewRect.centerY() - imageHeight * scale * .5f;
        right = viewRect.centerX() + imageWidth * scale * .5f;
        bottom = viewRect.centerY() + imageHeight * scale * .5f;

        this.imageRect = new RectF(left, top, right, bottom);

        left = Math.max(viewRect.left, imageRect.left);
        top = Math.max(viewRect.top, imageRect.top);
        right = Math.min(viewRect.right, imageRect.right);
        bottom = Math.min(viewRect.bottom, imageRect.bottom);

        this.visibleRect = new RectF(left, top, right, bottom);

        // Both flags are reset first, then cleared only on an axis where the image is strictly
        // smaller, so an exactly equal size still counts as scrollable.
        this.canScrollHorizontally = true;
        this.canScrollVertically = true;
        if (imageRect.width() < viewRect.width()) this.canScrollHorizontally = false;
        if (imageRect.height() < viewRect.height()) this.canScrollVertically = false;
    }

    /**
     * Moves the bitmap's centre to the origin, scales it, then moves it to imageRect's centre. The
     * drawn image therefore matches imageRect whenever imageRect's size is imageWidth and
     * imageHeight times scale.
     */
    public final void updateMatrix() {
        android.widget.ImageView view = (android.widget.ImageView) this.imageRef.get();
        if (view == null) return;

        Matrix matrix = this.drawMatrix;
        matrix.reset();
        matrix.postTranslate(-imageWidth / 2f, -imageHeight / 2f);
        matrix.postScale(scale, scale);
        matrix.postTranslate(this.imageRect.centerX(), imageRect.centerY());

        view.setImageMatrix(matrix);
    }

    /**
     * Swipe distance as a fraction of the last layout height, clamped to 0..1. For example, 500 px
     * on a 2000 px layout gives 0.25, and anything past 2000 px gives 1.
     */
    public final float getScrollRatio() {
        float currentScrollOffset = getVerticalOffset();
        float rawScrollRatio = currentScrollOffset / (this.layoutRect.height() - 0f);
        return Math.max(Math.min(rawScrollRatio, 1f), 0f);
    }

    /**
     * Absolute distance between the current view Y and the Y at last layout, so up and down swipes
     * count the same; uses 0 as the current Y once the view is gone.
     */
    public final float getVerticalOffset() {
        android.widget.ImageView view = (android.widget.ImageView) this.imageRef.get();
        float currentY = view != null ? view.getY() : 0f;
        return Math.abs(currentY - initialY);
    }

    /**
     * Applies a new scale while keeping the image point under the focus fixed on screen.
     * updateRects recentres imageRect at the new size. The focus's fractional position in the old
     * rectangle is then mapped into the recentred one, and the rectangle is shifted so that mapped
     * point lands back on the focus.
     */
    public final void zoomTo(float scale, float focusX, float focusY) {
        this.scale = scale;
        RectF previousRect = new RectF(this.imageRect);
        updateRects();

        // This is the recentred imageRect itself, not a copy, so the final offset moves
        // this.imageRect.
        RectF previousVisibleRect = this.imageRect;
        RectF currentVisibleRect = this.visibleRect;

        // Keep the focus point inside the visible area
        float leftClamped = Math.max(Math.min(focusX, currentVisibleRect.right), currentVisibleRect.left);
        float topClamped = Math.max(Math.min(focusY, currentVisibleRect.bottom), currentVisibleRect.top);

        float prevLeft = previousRect.left;
        float prevRight = previousRect.right;
        float currLeft = previousVisibleRect.left;
        float currRight = previousVisibleRect.right;

        float oldWidth = prevRight - prevLeft;
        boolean widthIsZero = oldWidth == 0f;

        float xRatio;
        // A zero old width, for example before any drawable size is known, maps the focus to 0, so
        // the shift equals the clamped focus x itself.
        if (widthIsZero) {
            xRatio = 0f;
        } else {
            // Example: old rect 0..100, recentred rect -50..150, focus 30. The point 30% across
            // maps to -50 + 200 * 0.3 = 10, so dx is 20 and the rect becomes -30..170, leaving
            // that point at 30.
            xRatio = (currRight - currLeft) * (leftClamped - prevLeft) / oldWidth;
            xRatio += currLeft;
        }

        float prevTop = previousRect.top;
        float prevBottom = previousRect.bottom;
        float currTop = previousVisibleRect.top;
        float currBottom = previousVisibleRect.bottom;

        float oldHeight = prevBottom - prevTop;
        float yRatio;
        boolean heightIsZero = oldHeight == 0f;

        if (heightIsZero) {
            yRatio = 0f;
        } else {
            yRatio = (currBottom - currTop) * (topClamped - prevTop) / oldHeight;
            yRatio += currTop;
        }

        // visibleRect still describes the unshifted layout, so the gap between it and the moved
        // imageRect is what snapToBounds later corrects.
        float dx = leftClamped - xRatio;
        float dy = topClamped - yRatio;

        this.imageRect.offset(dx, dy);
    }

    /**
     * Shifts imageRect so that no edge of the stored visibleRect lies outside it, either at once
     * or over panDuration. It does nothing while dragging or animating.
     */
    public final void snapToBounds(boolean animate) {
        android.widget.ImageView view = (android.widget.ImageView) this.imageRef.get();
        if (view == null) return;
        if (this.isDragging || this.isAnimating) return;

        PointF translation = new PointF();
        RectF visibleRect = this.visibleRect;
        RectF imageRect = this.imageRect;

        // Example: visibleRect.left 0 and imageRect.left 20 give translation.x -20, pulling the
        // image's left edge back to 0. Both edges of one axis can add to the same component.
        if (visibleRect.left < imageRect.left) {
            translation.x += visibleRect.left - imageRect.left;
        }
        if (visibleRect.top < imageRect.top) {
            translation.y += visibleRect.top - imageRect.top;
        }
        if (visibleRect.right > imageRect.right) {
            translation.x += visibleRect.right - imageRect.right;
        }
        if (visibleRect.bottom > imageRect.bottom) {
            translation.y += visibleRect.bottom - imageRect.bottom;
        }

        // A zero shift returns before any animator is created, so currentAnimator keeps its
        // previous value.
        if (translation.equals(0f, 0f)) return;

        if (!animate) {
            this.imageRect.offset(translation.x, translation.y);
            return;
        }

        // An axis that cannot scroll is corrected immediately and dropped from the animation, so
        // only scrollable axes are animated.
        if (!this.canScrollVertically) {
            this.imageRect.offset(0f, translation.y);
            translation.y = 0f;
        }
        if (!this.canScrollHorizontally) {
            this.imageRect.offset(translation.x, 0f);
            translation.x = 0f;
        }

        // Separate copies give the update listener fixed start and end rectangles that later
        // changes to imageRect do not move.
        RectF startRect = new RectF(this.imageRect);
        RectF endRect = new RectF(this.imageRect);
        endRect.offset(translation.x, translation.y);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(this.panDuration);
        animator.setInterpolator(this.boundsInterpolator);
        animator.addUpdateListener(new RectAnimationListener(this, startRect, endRect, view));
        // Stored before start so the next ACTION_DOWN can cancel it.
        this.currentAnimator = animator;
        animator.start();
    }

    /**
     * Animates from the current scale and top-left corner back to baseScale centred in viewRect.
     * The flag picks zoomOutDuration with snapInterpolator, or zoomInDuration with
     * zoomInterpolator. ResetAnimatorListener tracks isAnimating and settles the final state.
     */
    public final void animateZoom(boolean isZoomingOut) {
        android.widget.ImageView view = (android.widget.ImageView) this.imageRef.get();
        if (view == null) return;

        float startScale = scale;
        float endScale = this.baseScale;
        float startLeft = imageRect.left;
        float startTop = imageRect.top;
        // End corner of the image centred at base scale. For example, view centre 500, image width
        // 400 and base 2.5 give endLeft 500 - 500 = 0.
        float endLeft = viewRect.centerX() - imageWidth * baseScale * 0.5f;
        float endTop = viewRect.centerY() - imageHeight * baseScale * 0.5f;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(isZoomingOut ? this.zoomOutDuration : this.zoomInDuration);
        animator.setInterpolator(isZoomingOut ? this.snapInterpolator : this.zoomInterpolator);

        animator.addUpdateListener(new TransitionAnimationListener(
                this, startScale, endScale, startLeft, endLeft, startTop, endTop, view));

        animator.addListener(new ResetAnimatorListener(this, endScale, view));
        this.currentAnimator = animator;
        animator.start();
    }

    /**
     * Recomputes the fit scale whenever the container lays out, keeping the zoom factor relative
     * to fit and the image centre's offset. It then rebases the swipe origin and dismiss distance
     * and redraws. The scale part runs only once the image view has a non-zero size and a
     * drawable.
     */
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ImageView imageView = (ImageView) this.imageRef.get();
        if (imageView == null) return;

        ViewGroup container = (ViewGroup) this.containerRef.get();
        if (container == null) return;

        ImageView cachedImage = (ImageView) this.imageRef.get();
        if (cachedImage != null) {
            Rect rect = this.layoutRect;
            rect.set(left, top, right, bottom);

            ImageView target = (ImageView) this.imageRef.get();
            Drawable drawable = null;
            if (target != null) {
                drawable = target.getDrawable();
            }

            // When the drawable is a BitmapDrawable with a bitmap, the bitmap's size is used
            // instead of the intrinsic size.
            Drawable bitmapDrawable = drawable instanceof BitmapDrawable ? drawable : null;
            Bitmap bitmap = bitmapDrawable != null ? ((BitmapDrawable) bitmapDrawable).getBitmap() : null;

            if (cachedImage.getWidth() != 0 && cachedImage.getHeight() != 0 && drawable != null) {
                this.imageWidth = bitmap != null ? bitmap.getWidth() : drawable.getIntrinsicWidth();
                this.imageHeight = bitmap != null ? bitmap.getHeight() : drawable.getIntrinsicHeight();

                float availableWidth = cachedImage.getWidth() - cachedImage.getPaddingLeft() - cachedImage.getPaddingRight();
                float availableHeight = cachedImage.getHeight() - cachedImage.getPaddingTop() - cachedImage.getPaddingBottom();

                // Zoom relative to fit before this layout. On the first layout both scales are 1,
                // so this is 1 and the image starts at fit.
                float previousZoom = scale / baseScale;
                float baseWidth = imageWidth;
                float baseHeight = imageHeight;
                float viewRatio = availableHeight / availableWidth;
                float imageRatio = baseHeight / baseWidth;

                float newBaseScale;
                // Fit-inside choice: a view that is relatively taller than the image is limited by
                // its width. A 1000x2000 area with a 500x500 image gives ratios 2 > 1, so base =
                // 1000 / 500 = 2 and maxScale = 10. A 2000x1000 area gives 0.5 < 1 and base = 1000
                // / 500 = 2.
                if (viewRatio > imageRatio) {
                    newBaseScale = availableWidth / baseWidth;
                } else {
                    newBaseScale = availableHeight / baseHeight;
                }

                this.baseScale = newBaseScale;
                this.maxScale = maxScaleRatio * newBaseScale;
                this.scale = newBaseScale * previousZoom;

                RectF prevRect = this.imageRect;
                RectF viewRect = this.viewRect;

                // Offset of the image centre from the old view centre, kept so a zoomed and panned
                // image stays panned after the layout.
                float offsetX = prevRect.centerX() - viewRect.centerX();
                float offsetY = prevRect.centerY() - viewRect.centerY();
                // scale / baseScale was just set to previousZoom, so this factor comes out at
                // about 1 and the offset carries over unchanged.
                float scaleDiff = previousZoom / (this.scale / this.baseScale);

                offsetX = offsetX * scaleDiff;
                offsetY = offsetY * scaleDiff;

                // Refreshes viewRect for the new size before the image is placed against its
                // centre; the recentred imageRect built here is replaced just below.
                updateRects();

                float left2 = this.viewRect.centerX() + offsetX - imageWidth * scale * 0.5f;
                float top2 = this.viewRect.centerY() + offsetY - imageHeight * scale * 0.5f;
                float right2 = this.viewRect.centerX() + offsetX + imageWidth * scale * 0.5f;
                float bottom2 = this.viewRect.centerY() + offsetY + imageHeight * scale * 0.5f;

                this.imageRect = new RectF(left2, top2, right2, bottom2);
                // Applied without animation, and skipped like any snap while dragging or
                // animating.
                this.snapToBounds(false);
                cachedImage.invalidate();
            }
        }

        // The Y after layout becomes the zero point for swipe offsets, so a layout during a swipe
        // rebases it.
        this.initialY = imageView.getY();

        if (this.useHeightForDismiss) {
            android.widget.ImageView viewRef = (android.widget.ImageView) this.imageRef.get();
            if (viewRef != null) {
                this.dismissDistance = 0.5f * viewRef.getHeight();
            }
        } else {
            android.widget.ImageView viewRef = (android.widget.ImageView) this.imageRef.get();
            if (viewRef != null) {
                this.dismissDistance = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        96,
                        viewRef.getContext().getResources().getDisplayMetrics());
            }
        }

        // Runs even when there is no drawable or size, applying the current rectangles to the
        // view.
        updateMatrix();
        imageView.postInvalidate();
    }

    /**
     * Detaches from the container and clears both references. After that, updateMatrix,
     * snapToBounds, animateZoom and onTouch do nothing.
     */
    public final void release() {
        android.view.ViewGroup container = (android.view.ViewGroup) this.containerRef.get();
        if (container != null) {
            container.setOnTouchListener(null);
            container.removeOnLayoutChangeListener(this);
        }
        this.imageRef.clear();
        this.containerRef.clear();
    }

    /**
     * Feeds each container event to the scale detector, and to the gesture detector when allowed.
     * On release it decides between dismissing, returning the swipe, snapping the pan or zooming
     * back out. It consumes every event it accepts and redraws after each one.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event == null) return false;
        android.widget.ImageView view = (android.widget.ImageView) this.imageRef.get();
        if (view == null) return false;
        android.view.ViewGroup container = (android.view.ViewGroup) this.containerRef.get();
        if (container == null) return false;

        // At any scale other than base, the parent is told not to intercept, so a scrolling parent
        // does not take pans and pinches; at base scale it may intercept again. This runs before
        // the enabled and dismissing checks, so the request is updated on every event.
        boolean requestDisallow = !(scale == baseScale);
        container.getParent().requestDisallowInterceptTouchEvent(requestDisallow);
        if (!view.isEnabled()) return false;
        if (isDismissing) return false;

        Boolean result1 = scaleDetector != null ? scaleDetector.onTouchEvent(event) : null;
        boolean flag2 = scale < baseScale;
        Boolean result2 = scaleDetector != null ? scaleDetector.isInProgress() : null;

        // The gesture detector gets the event only when the scale detector's handled result and
        // in-progress state are not reported equal, and the scale is not below base.
        if (!Assertions.areEqual(result1, result2) && !flag2) {
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(event);
            }
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any snap or zoom animation, so the finger takes over from the
                // animated position.
                currentAnimator.cancel();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // At base scale the release is about the vertical swipe; above it the pan is
                // snapped to bounds, and below it the image zooms back to base.
                float curScale = scale;
                float minScale = baseScale;
                if (curScale == minScale) {
                    if (!isDismissing) {
                        boolean shouldDismiss = getVerticalOffset() > 0f;
                        if (shouldDismiss && !isDismissing) {
                            ImageView imgView = (ImageView) imageRef.get();
                            if (imgView != null) {
                                float offset = getVerticalOffset();
                                // Example: with a 2000 px tall view and height-based dismissal, a
                                // 1200 px drag exceeds the 1000 px threshold and dismisses, while
                                // an 800 px drag animates back.
                                shouldDismiss = offset > this.dismissDistance;

                                Rect layoutBounds = this.layoutRect;
                                if (shouldDismiss) {
                                    if (useHeightForDismiss) {
                                        ImageView dismissImgView = (ImageView) imageRef.get();
                                        if (dismissImgView != null) {
                                            int translationDistance = 0;
                                            // Sends the view one view height past the layout top
                                            // in the drag direction. If Y is back at initialY, the
                                            // target stays 0.
                                            if (!(dismissImgView.getY() == this.initialY)) {
                                                if (dismissImgView.getY() - this.initialY > 0f) {
                                                    translationDistance = layoutBounds.top
                                                            + dismissImgView.getHeight()
                                                            - dismissImgView.getTop();
                                                } else {
                                                    translationDistance = layoutBounds.top
                                                            - dismissImgView.getHeight()
                                                            - dismissImgView.getTop();
                                                }
                                            }

                                            // Variant 1 sets isDismissing on start. On end it
                                            // clears it, notifies exitListener and releases the
                                            // attacher.
                                            dismissImgView.animate()
                                                    .setDuration(this.swipeDismissDuration)
                                                    .setInterpolator(new AccelerateDecelerateInterpolator())
                                                    .translationY((float) translationDistance)
                                                    .setUpdateListener(new ZoomAnimationUpdateListener(this, dismissImgView, 1))
                                                    .setListener(new SwipeAnimatorListener(this, dismissImgView, 1));
                                        }
                                    } else {
                                        // Without height-based dismissal, the exit happens at once
                                        // with no animation.
                                        ViewerDragController controller = this.exitListener;
                                        if (controller != null) {
                                            controller.dismissWithImage(imgView);
                                        }
                                        this.release();
                                    }
                                } else {
                                    // The return uses listener variant 0, which changes no
                                    // attacher state, so isDismissing stays false and touches keep
                                    // arriving during it.
                                    ImageView resetImgView = (ImageView) imageRef.get();
                                    if (resetImgView != null) {
                                        // Moves the view back to its Y at the last layout.
                                        resetImgView.animate()
                                                .setDuration(this.resetDuration)
                                                .setInterpolator(this.resetInterpolator)
                                                .translationY(this.initialY - resetImgView.getTop())
                                                .setUpdateListener(new ZoomAnimationUpdateListener(this, resetImgView, 2))
                                                .setListener(new SwipeAnimatorListener(this, resetImgView, 0));
                                    }
                                }
                            }
                        }
                    }
                } else if (curScale > minScale) {
                    snapToBounds(true);
                } else {
                    animateZoom(true);
                }
                break;
        }

        // Runs for every accepted event, including moves, so changes from zoomTo and snapToBounds
        // reach the screen. Returning true keeps the rest of the gesture coming to this listener.
        updateMatrix();
        view.postInvalidate();
        return true;
    }
}
