/*
 * Parcels the widget marker as a stateless singleton: nothing is written, and reading it back
 * returns the same object.
 */
package navigation

import android.os.Parcel
import android.os.Parcelable
import app.home.state.OpenedFrom

/** A page opened from the homescreen widget. */
object HomescreenWidget : OpenedFrom() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    @JvmField
    val CREATOR = object : Parcelable.Creator<HomescreenWidget> {
        // Nothing was written, so nothing is read.
        override fun createFromParcel(source: Parcel) = HomescreenWidget
        override fun newArray(size: Int) = arrayOfNulls<HomescreenWidget>(size)
    }
}
