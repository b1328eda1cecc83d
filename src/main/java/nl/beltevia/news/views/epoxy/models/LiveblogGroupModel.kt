/*
 * Binds one liveblog entry. The group's child models are bound first, then the update-date view is
 * hidden when there is no date, or filled with the date converted to the device's time zone and
 * formatted in the page's locale.
 */
package nl.beltevia.news.views.epoxy.models

import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.GroupModel
import com.airbnb.epoxy.ModelGroupHolder
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import language.PageLanguage
import nl.eenlimburg.app.R

/** One liveblog entry: its components under the time it was updated, written in the page's language. */
@EpoxyModelClass
abstract class LiveblogGroupModel : GroupModel() {

    /** ISO-8601, e.g. "2024-05-01T14:05:00+02:00". */
    @EpoxyAttribute
    var updateDate: String? = null

    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        val date = holder.rootView.findViewById<TextView>(R.id.liveblog_update_date)
        // The property is copied into a local so the null check below smart-casts it to non-null.
        val updateDate = updateDate
        // Visibility is set both ways because a recycled view may still show an earlier entry's
        // date.
        date.isVisible = updateDate != null
        if (updateDate != null) {
            // The page language's code is read as a language tag; without a page language, the
            // device locale is used.
            val locale = pageLanguage?.let { Locale.forLanguageTag(it.code) } ?: Locale.getDefault()
            // OffsetDateTime.parse needs an offset and throws otherwise. For example,
            // "2024-05-01T14:05:00+02:00" on a device set to UTC with an English locale shows "1
            // May, 12:05".
            date.text = OffsetDateTime.parse(updateDate).atZoneSameInstant(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("d MMMM, HH:mm", locale))
        }
    }
}
