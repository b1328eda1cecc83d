package common

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import nl.beltevia.news.base.BaseViewModel

/**
 * The scroll listener of the page lists (front page, search): when the user starts dragging the
 * list, the soft keyboard goes away.
 */
class RecyclerScrollListener(val viewModel: BaseViewModel) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val keyboard = recyclerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.hideSoftInputFromWindow(recyclerView.windowToken, 0)
        }
    }
}
