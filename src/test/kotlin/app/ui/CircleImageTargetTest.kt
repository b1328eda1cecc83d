/*
 * Drives CircleImageTarget against a Robolectric ImageView and checks the RoundedDrawable left on
 * the view: its bitmap's size, whether it is circular, and its corner radius.
 */
package app.ui

import android.app.Application
import android.graphics.Bitmap
import android.widget.ImageView
import drawables.RoundedDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A loaded bitmap shows as a circle; a border widens the bitmap by one border on each side. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CircleImageTargetTest {
    private val view = ImageView(RuntimeEnvironment.getApplication())

    @Test
    fun aBorderedBitmapGrowsByTheBorderOnEachSideAndIsClippedToHalfItsShorterSide() {
        // A 100 x 80 bitmap with a border of 4 ends up 108 x 88, because 4 is added on each side.
        // The radius of 44 is half the shorter side of 88.
        CircleImageTarget(view, 4f).d(Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888))

        val drawable = view.drawable as RoundedDrawable
        assertEquals(108, drawable.bitmap.width)
        assertEquals(88, drawable.bitmap.height)
        assertTrue(drawable.circular)
        assertEquals(44f, drawable.cornerRadius)
    }

    @Test
    fun withoutABorderTheBitmapIsUsedAsItIsAndANullBitmapClearsTheImage() {
        val bitmap = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888)
        CircleImageTarget(view, 0f).d(bitmap)
        // This is an identity check, not an equality check: with no border, the very same Bitmap
        // object must reach the drawable.
        assertTrue((view.drawable as RoundedDrawable).bitmap === bitmap)

        CircleImageTarget(view, 0f).d(null)
        assertNull(view.drawable)
    }
}
