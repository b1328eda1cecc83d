package nl.beltevia.news.vertical_video

import androidx.viewpager2.widget.ViewPager2

/** Pauses the current video while the user drags between pages, and plays it again when the pager settles. */
class PlaybackPageCallback(private val activity: VerticalVideoActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> activity.player?.pause()
            ViewPager2.SCROLL_STATE_IDLE -> activity.player?.play()
        }
    }
}
