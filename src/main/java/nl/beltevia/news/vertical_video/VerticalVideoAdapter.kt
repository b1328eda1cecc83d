package nl.beltevia.news.vertical_video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.beltevia.news.databinding.ItemVerticalVideoBinding
import nl.beltevia.news.models.NewsAsset
import video.VideoPlayer
import video.VideoPlayerView

/**
 * The pages of the vertical video pager, one per asset: each page gets a player view, whose player
 * the screen loads when the page is selected. The players are kept so the screen can release them.
 */
class VerticalVideoAdapter(
    private val activity: VerticalVideoActivity,
    private val viewModel: VerticalVideoViewModel,
    private val assets: List<NewsAsset>,
    private val host: VideoPlayerHost,
) : RecyclerView.Adapter<VerticalVideoViewHolder>() {
    val players = mutableListOf<VideoPlayer>()

    override fun getItemCount(): Int = assets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalVideoViewHolder {
        val binding = ItemVerticalVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val playerView = VideoPlayerView(activity)
        playerView.fullscreenContainer = host.playerContainer
        playerView.player?.let { players.add(it) }
        binding.playerHolder.addView(
            playerView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        return VerticalVideoViewHolder(binding)
    }

    // The clip is loaded by the screen when the page is selected (VerticalVideoActivity.bindAsset).
    override fun onBindViewHolder(holder: VerticalVideoViewHolder, position: Int) = Unit
}
