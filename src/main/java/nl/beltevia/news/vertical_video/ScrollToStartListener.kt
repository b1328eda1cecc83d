package nl.beltevia.news.vertical_video

import android.view.View

/**
 * Binds the start page once the pager has been laid out (its pages exist only then), for a start
 * page other than the first; it runs once.
 */
class ScrollToStartListener(
    private val callback: PageChangeCallback,
    private val index: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        callback.onPageSelected(index)
    }
}
