/*
 * Turns pinch gestures into zoomTo calls on the attacher, multiplying the current scale by the
 * detector's factor and capping the result at maxScale.
 */
package app.photoviewer;

import android.view.ScaleGestureDetector;

import checks.Assertions;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

    public final ImageZoomAttacher attacher;

    public ScaleListener(ImageZoomAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        Assertions.checkNotNull(detector, "detector");
        // Returning false while the view is swiped, dragged or animating leaves the factor
        // unconsumed, so ScaleGestureDetector keeps accumulating it until a later event is
        // handled.
        if (attacher.getVerticalOffset() > 0.0f || attacher.isDragging || attacher.isAnimating) {
            return false;
        }

        float scaleFactor = detector.getScaleFactor();
        float x = detector.getFocusX();
        float y = detector.getFocusY();
        boolean areEqual = detector.getScaleFactor() == 1.0f;
        if (areEqual) {
            return true;
        }
        float scale = attacher.scale;
        float maxScale = attacher.maxScale;
        float newScale = scale * scaleFactor;
        // Only the upper bound is applied; pinching below baseScale is allowed, and onTouch zooms
        // back on release. Example: scale 2, factor 1.5 and maxScale 10 give 3.
        float min = Math.min(maxScale, newScale);
        attacher.zoomTo(min, x, y);
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector p0) {
        Assertions.checkNotNull(p0, "p0");
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector p0) {
        Assertions.checkNotNull(p0, "p0");
    }
}
