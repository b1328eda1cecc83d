/*
 * Builds a real view tree and attaches ImageZoomAttacher to an ImageView holding a large bitmap.
 * The tests then drive scale, release and fling through the attacher's listeners and read its
 * scale, position and image reference. The views are attached to an activity's window and the main
 * looper is advanced in time, so snap-back and dismiss animations run to their end.
 */
package app.photoviewer

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A 4000x3000 photo in a 1080x1920 view fits by its width; pinching stops at five times that fit;
 * a drag released within half the view height snaps back, one past it dismisses, and so does a
 * fast fling, which slides the image off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageZoomAttacherTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parent = FrameLayout(context)
    private val container = FrameLayout(context)
    private val image = ImageView(context)
    private val attacher: ImageZoomAttacher

    init {
        // Both the container and the image get a fixed 1080x1920 size, which the fit and dismiss
        // numbers depend on.
        parent.addView(container, FrameLayout.LayoutParams(1080, 1920))
        container.addView(image, FrameLayout.LayoutParams(1080, 1920))
        image.setImageDrawable(BitmapDrawable(context.resources, Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888)))
        // The attacher is created before the tree is attached to the window.
        attacher = ImageZoomAttacher(image, container)
        // Attached to a window, so that view animations run.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(parent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A detector with a fixed factor and its focus at the view's center (half of 1080 and of
     * 1920), handed straight to onScale.
     */
    private fun pinch(factor: Float) = object : ScaleGestureDetector(context, ScaleListener(attacher)) {
        override fun getScaleFactor() = factor
        override fun getFocusX() = 540f
        override fun getFocusY() = 960f
    }

    /**
     * An ACTION_UP at the center, followed by 500 ms of looper time so that either animation can
     * finish.
     */
    private fun release() {
        val now = SystemClock.uptimeMillis()
        attacher.onTouch(container, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 540f, 960f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun theFitFollowsTheWidthAndPinchingStopsAtFiveTimesIt() {
        // The width ratio 1080/4000 = 0.27 is smaller than the height ratio 1920/3000 = 0.64, so
        // the width decides the fit. The cap is 0.27 × 5 = 1.35, and the dismiss distance is 1920
        // / 2 = 960.
        assertEquals(0.27f, attacher.baseScale, 0.0001f)
        assertEquals(1.35f, attacher.maxScale, 0.0001f)
        assertEquals(960f, attacher.dismissDistance, 0f)

        // A 10x pinch from 0.27 would reach 2.7, but it is clamped to 1.35.
        ScaleListener(attacher).onScale(pinch(10f))
        assertEquals(attacher.maxScale, attacher.scale, 0f)
    }

    @Test
    fun onlyADragPastHalfTheHeightDismisses() {
        // 900 is below the 960 threshold, so the image snaps back and is still held.
        image.y = attacher.initialY + 900f
        release()
        assertNotNull(attacher.imageRef.get())

        // 1000 is past 960, so the release dismisses.
        image.y = attacher.initialY + 1000f
        release()
        // The dismiss animation ends by releasing the attacher.
        assertNull(attacher.imageRef.get())
    }

    @Test
    fun aFastDownwardFlingSlidesTheImageOffBelow() {
        val now = SystemClock.uptimeMillis()
        val up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 540f, 1500f, 0)
        // A downward velocity of 3000 with no start event still counts as a dismissing fling.
        ZoomGestureListener(attacher, image).onFling(null, up, 0f, 3000f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // After 500 ms the image has moved down by the full view height, 1920, and is off screen
        // below.
        assertEquals(1920f, image.translationY, 0f)
        assertNull(attacher.imageRef.get())
    }
}
