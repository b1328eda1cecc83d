package rl

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.beltevia.news.models.SpotlightHeaderItem

/** A slide of a spotlight header; onItemClick opens its item. */
class SpotlightHeaderViewHolder(
    view: View,
    val onItemClick: (SpotlightHeaderItem) -> Unit,
) : RecyclerView.ViewHolder(view)
