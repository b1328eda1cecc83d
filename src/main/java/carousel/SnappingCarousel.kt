package carousel

import android.content.Context
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

/**
 * A carousel that settles on one item at a time. As a gallery every item fills the width; else
 * itemWidthFraction, when set, is how many items fit the width (1.1 shows the next one peeking in)
 * and otherwise the items keep their own width. onPageChangedAction hears the position it settles
 * on, once per change; swipeCallback hears whether the swipe went left (to a later item) or right.
 */
class SnappingCarousel(context: Context) : Carousel(context) {
    private val snapHelper = PagerSnapHelper()
    private var settledPosition = RecyclerView.NO_POSITION
    private var pageChangedAction: ((Int) -> Unit)? = null
    private var swipeCallback: ((Any?) -> Any?)? = null

    init {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) {
                    val view = snapHelper.findSnapView(layoutManager) ?: return
                    val position = getChildAdapterPosition(view)
                    if (position != RecyclerView.NO_POSITION && position != settledPosition) {
                        // Before the first swipe the carousel stands on its first item.
                        val previous = if (settledPosition == RecyclerView.NO_POSITION) 0 else settledPosition
                        settledPosition = position
                        pageChangedAction?.invoke(position)
                        if (position != previous) {
                            swipeCallback?.invoke(position > previous)
                        }
                    }
                }
            }
        })
    }

    override fun getSnapHelperFactory(): SnapHelperFactory = PAGER_SNAP

    fun setLayout(isGallery: Boolean, itemWidthFraction: Float?) {
        when {
            isGallery -> setNumViewsToShowOnScreen(1f)
            itemWidthFraction != null -> setNumViewsToShowOnScreen(itemWidthFraction)
            else -> setNumViewsToShowOnScreen(0f)
        }
    }

    fun setOnPageChangedAction(action: ((Int) -> Unit)?) {
        pageChangedAction = action
        settledPosition = RecyclerView.NO_POSITION
    }

    fun setSwipeCallback(callback: ((Any?) -> Any?)?) {
        swipeCallback = callback
    }

    /** Shows the item at index at once (no animation); null leaves the position as it is. */
    fun setFocusedIndex(index: Int?) {
        if (index != null) {
            scrollToPosition(index)
            settledPosition = index
        }
    }

    private companion object {
        val PAGER_SNAP = object : SnapHelperFactory() {
            override fun buildSnapHelper(context: Context?) = PagerSnapHelper()
        }
    }
}
