package nl.beltevia.news.vertical_video

import androidx.recyclerview.widget.RecyclerView
import nl.beltevia.news.databinding.ItemVerticalVideoBinding

/** One page of the vertical video pager; its player view sits in binding.playerHolder. */
class VerticalVideoViewHolder(val binding: ItemVerticalVideoBinding) : RecyclerView.ViewHolder(binding.root)
