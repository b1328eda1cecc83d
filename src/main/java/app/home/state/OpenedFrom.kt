package app.home.state

import android.os.Parcelable

/** Where a page was opened from (a push notification, the homescreen widget), passed along in intents as "opened_from". */
abstract class OpenedFrom : Parcelable {
    override fun describeContents() = 0
}
