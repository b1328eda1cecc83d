package notifications

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

/** AndroidX's NotificationCompat.Style under another name; is the real class. */
typealias NotificationStyle = NotificationCompat.Style

/** AndroidX's BigPictureStyle, its picture and summary set as properties; hands on to the real one. */
class PictureStyle : NotificationCompat.BigPictureStyle() {
    var picture: IconCompat? = null
        set(value) {
            field = value
            bigPicture(value?.bitmap)
        }

    var summaryText: CharSequence? = null
        set(value) {
            field = value
            setSummaryText(value)
        }

    /** Whether a summary was given; setting the summary marks it already. */
    var summaryTextSet: Boolean = false
}

/** AndroidX's BigTextStyle, its text set as a property; hands on to the real one. */
class TextStyle : NotificationCompat.BigTextStyle() {
    var bigText: CharSequence? = null
        set(value) {
            field = value
            bigText(value)
        }
}
