package playlistui

import android.view.View
import android.widget.AdapterView
import datetime.DateUnit
import datetime.Instant
import nl.beltevia.news.models.Href
import nl.beltevia.news.tv_radio.playlist.PlaylistFragment

/** The day selector's listener: choosing day position p (p days before instant) loads the playlist of that day. */
class DaySelectedListener(private val instant: Instant, private val fragment: PlaylistFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val zone = app.di.Globals.timeZone
        val day = dimensions.normalize(com.bumptech.glide.d_2.J(instant, -position.toLong(), DateUnit.DAY, zone), zone)
        val href = fragment.requireArguments().getString("page_href")!!.substringBefore('?')
        fragment.getViewModel().loadHref(Href("$href?date=$day"))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
