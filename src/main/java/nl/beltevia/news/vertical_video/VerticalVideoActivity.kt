/*
 * Shows a swipeable pager of vertical videos that arrive as a JSON list in the intent, and plays
 * the video of one page at a time. onCreate decodes the list, builds the adapter, jumps to the
 * start index and registers page callbacks and a lifecycle observer. bindAsset handles a single
 * page: it updates the title, builds that video's URL and loads it into the page's player view,
 * retrying until the page's view holder exists. The player field holds the most recently loaded
 * player, which the lifecycle observer plays and pauses and the volume action mutes.
 */
package nl.beltevia.news.vertical_video

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.frontpage.factories.HiltActivityBase
import helpers.PageTabsHelper
import kotlinx.serialization.json.Json
import logging.Logger
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ActivityVerticalVideoBinding
import nl.beltevia.news.models.NewsAsset
import sharing.CoroutineAwaits
import utils.DimensionUtils
import video.VideoPlayer
import video.VideoPlayerView

/**
 * This Activity shows a ViewPager2 with a list of vertical videos.
 */
class VerticalVideoActivity : HiltActivityBase(8), VideoPlayerHost {

    val viewModel: VerticalVideoViewModel by viewModels()

    /**
     * Persists across pages: bindAsset applies it to each newly loaded player.
     */
    var muted: Boolean = false

    override fun createBinding() = ActivityVerticalVideoBinding.inflate(layoutInflater)

    override val binding: ActivityVerticalVideoBinding
        get() = super.binding as ActivityVerticalVideoBinding

    override val playerContainer: FrameLayout?
        get() = null

    /**
     * Only this player is paused, resumed and muted by the activity; releasing is done through the
     * adapter's players list.
     */
    var player: VideoPlayer? = null

    /**
     * Set in onCreate before the adapter is built; if parsing fails the activity finishes and this
     * stays unset.
     */
    lateinit var allAssets: List<NewsAsset>

    var pendingIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val viewPager = binding.viewPager

        try {
            // A missing or malformed extra makes decoding throw, which the catch below handles.
            allAssets = Json.decodeFromString<List<NewsAsset>>(intent.getStringExtra("all_assets") ?: "")
        } catch (ex: Exception) {
            Logger.error(ex, "Unable to parse assets from intent!")
            finish()
            // Returning stops the rest of onCreate from running without allAssets.
            return
        }

        // A missing extra starts at the first page.
        val index = intent.getIntExtra("start_index", 0)

        viewPager.adapter = VerticalVideoAdapter(this, viewModel, allAssets, this)
        // false jumps straight to the page with no smooth-scroll animation.
        viewPager.setCurrentItem(index, false)

        // Kept in a local because ScrollToStartListener below is given this same instance.
        val pageChangeCallback = PageChangeCallback(this)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = Unit
            override fun onStart(owner: LifecycleOwner) = Unit
            override fun onResume(owner: LifecycleOwner) {
                DEFAULT_START_INDEX
                // The fullscreen flags are set again on every resume, then the current page's
                // player continues.
                window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        )
                player?.play()
            }

            override fun onPause(owner: LifecycleOwner) {
                player?.pause()
            }

            override fun onStop(owner: LifecycleOwner) = Unit

            override fun onDestroy(owner: LifecycleOwner) {
                DEFAULT_START_INDEX
                // Each of the adapter's players is released, and the list is cleared so it holds
                // no released player.
                with(binding.viewPager.adapter as VerticalVideoAdapter) {
                    players.forEach { it.release() }
                    players.clear()
                }
            }
        })

        binding.viewPager.registerOnPageChangeCallback(PlaybackPageCallback(this))

        // The listener is only needed when the pager does not start on the first page.
        if (index > 0) {
            binding.viewPager.addOnLayoutChangeListener(ScrollToStartListener(pageChangeCallback, index))
        }

        viewModel.flags.observe(this, ViewModelObserver(this, 0))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.vertical_video_menu, menu)
        return true
    }

    fun bindAsset(binding: ActivityVerticalVideoBinding, position: Int) {
        // When adapter is null the right side is -1, which no position matches; with 5 assets,
        // only position 4 is the last page.
        val lastPage = position == (binding.viewPager.adapter?.itemCount ?: 0) - 1
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, which is why
        // this cast holds.
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        val config = DimensionUtils.playerConfig(viewModel.config, false)

        // Shown one-based, so position 0 of 5 assets reads as 1 of 5.
        binding.toolbarTitle.text = getString(R.string.VerticalVideo_Count_COPY, position + 1, allAssets.size)
        // On the last page the more-videos container fades out over 300 ms; on any other page it
        // fades back in.
        binding.moreVideoContainer.animate().alpha(if (lastPage) 0f else 1f).setDuration(300).start()

        // Pauses the previous page's player before the new page's player is loaded.
        player?.pause()

        val asset = allAssets[position]
        // The source id wins over the asset id whenever it is present.
        val videoId = (asset.sourceId ?: asset.id)
        val domain = config.subdomain
        val scheme = "https"
        val params = mapOf(
            "autoPlay" to true,
            "noChromeCast" to true
        )
        val prefix = "sourceid_string:"
        // An id that starts with the prefix is looked up with key "q", any other id with "c"; for
        // example "sourceid_string:abc" uses "q".
        val searchKey = if (videoId.startsWith(prefix)) "q" else "c"
        // The base is https, then the subdomain, a dot and the host; overridePath takes precedence
        // over path.
        val videoUrl =
            PageTabsHelper.buildUrl("$scheme://$domain.${config.host}", config.overridePath ?: config.path, searchKey, videoId)

        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)

        if (viewHolder == null) {
            Logger.debug("ViewHolder is not ready yet, trying again a bit later...")
            binding.root.postDelayed(
                {
                    // The retry is dropped if the activity is closing or the user has already
                    // swiped to another page, so a stale page never gets bound.
                    if (!isFinishing && !isDestroyed && binding.viewPager.currentItem == position) {
                        bindAsset(binding, position)
                    }
                },
                150L
            )
        } else {
            // Only the first child of the player holder is checked; if it is not a VideoPlayerView
            // nothing loads and player keeps its old reference.
            val videoPlayerView = (viewHolder as VerticalVideoViewHolder)
                .binding.playerHolder.children.firstOrNull() as? VideoPlayerView
            if (videoPlayerView != null) {
                videoPlayerView.load(videoUrl, params)
                // The new player starts with the current mute setting.
                videoPlayerView.player?.setMuted(muted)
                player = videoPlayerView.player
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                val viewPager = binding.viewPager
                val asset = allAssets[viewPager.currentItem]
                // The web link wins over the external link; with neither, the event is consumed
                // and nothing is shared.
                var webUrl = asset.links?.webHref?.href ?: asset.links?.externalHref?.href ?: return true
                // A URL with no scheme counts as relative and is joined onto the app's web base
                // URL.
                if (!Uri.parse(webUrl).isAbsolute) {
                    val host = resources.getString(R.string.web_base_url)
                    // web_base_url may or may not end with a slash; join it to the path with exactly one.
                    val hostFixed = host.removeSuffix("/")
                    webUrl = if (webUrl.startsWith("/")) "$hostFixed$webUrl" else "$hostFixed/$webUrl"
                }
                CoroutineAwaits.shareText(this, webUrl)
                return true
            }

            R.id.action_volume -> {
                muted = !muted
                // The icon shows the new state, and only the current player changes; later pages
                // get it in bindAsset.
                item.setIcon(if (muted) R.drawable.ic_volume_mute else R.drawable.ic_volume_up)
                player?.setMuted(muted)
                return true
            }

            else -> {
                // Items not handled here, such as toolbar navigation, go to the base
                // implementation.
                return super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        internal const val DEFAULT_START_INDEX = 0
    }
}
