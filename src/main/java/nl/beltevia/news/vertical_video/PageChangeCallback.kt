package nl.beltevia.news.vertical_video

import androidx.viewpager2.widget.ViewPager2
import nl.beltevia.news.databinding.ActivityVerticalVideoBinding

/** Loads the selected page's video and updates the counter (VerticalVideoActivity.bindAsset). */
class PageChangeCallback(private val activity: VerticalVideoActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.bindAsset(activity.binding as ActivityVerticalVideoBinding, position)
    }
}
