package app.home.state

import android.os.Parcel
import android.os.Parcelable

/** A page opened from inside the app: what the start screens pass on when no "opened_from" came in. */
object DefaultOpenedFrom : OpenedFrom() {
    @JvmField
    val DEFAULT: DefaultOpenedFrom = this

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    @JvmField
    val CREATOR = object : Parcelable.Creator<DefaultOpenedFrom> {
        override fun createFromParcel(source: Parcel) = DefaultOpenedFrom
        override fun newArray(size: Int) = arrayOfNulls<DefaultOpenedFrom>(size)
    }
}
