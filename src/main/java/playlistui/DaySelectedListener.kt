package playlistui

import android.view.View
import android.widget.AdapterView
import datetime.Instant
import nl.beltevia.news.tv_radio.playlist.PlaylistFragment

/** The day selector's listener: choosing day position p (p days before instant) reloads the playlist. */
class DaySelectedListener(private val instant: Instant, private val fragment: PlaylistFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.getViewModel().reload()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
