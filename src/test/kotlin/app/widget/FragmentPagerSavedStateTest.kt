/*
 * Round-trips FragmentPagerSavedState through two Parcels. The first is written by hand in the
 * order the creator reads it. The second is written by the state's own writeToParcel and read back
 * through the ClassLoaderCreator with this class's loader.
 */
package app.widget

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The saved pager state reads back, through its creator, the position and adapter state it wrote. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentPagerSavedStateTest {
    @Test
    fun aWrittenStateReadsBackWithItsPositionAndAdapterState() {
        val adapterState = Bundle().apply { putString("pagina", "drie") }
        val written = Parcel.obtain()
        // The creator reads three values in this order: a Parcelable (null here), an int, then the
        // adapter state as a Parcelable.
        written.writeParcelable(null, 0)
        written.writeInt(0)
        written.writeParcelable(adapterState, 0)
        // The parcel must be rewound to position 0 before reading; otherwise the creator would
        // start reading at the end of what was written.
        written.setDataPosition(0)
        val state = FragmentPagerSavedState.CREATOR.createFromParcel(written)
        // The position is set after creation, so the value 3 reaching the second parcel must come
        // from writeToParcel.
        state.position = 3

        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST")
        val read = (FragmentPagerSavedState.CREATOR as Parcelable.ClassLoaderCreator<FragmentPagerSavedState>)
            .createFromParcel(parcel, javaClass.classLoader)

        assertEquals(3, read.position)
        assertEquals("drie", (read.adapterState as Bundle).getString("pagina"))
        // toString shows the object's identity hash in hex followed by the position, e.g.
        // position=3.
        assertEquals("FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(read)) + " position=3}", read.toString())
    }
}
