/*
 * Parcels the push-opened marker as its one nullable campaign string, written and read back in the
 * same single slot.
 */
package navigation

import android.os.Parcel
import android.os.Parcelable
import app.home.state.OpenedFrom

/** A page opened from a push notification, with the notification's campaign. */
class ImpressionAction(val campaign: String?) : OpenedFrom() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaign)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImpressionAction> {
            // Reads the one string writeToParcel wrote, so a null campaign comes back null.
            override fun createFromParcel(source: Parcel) = ImpressionAction(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<ImpressionAction>(size)
        }
    }
}
