/*
 * Shows an error panel: the frame inflates its layout as its own child, lets callers set the
 * action button's label and tap callback, and keeps the environment switcher hidden.
 */
package nl.beltevia.news.page

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import nl.beltevia.news.databinding.PageErrorViewBinding

class PageErrorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val binding: PageErrorViewBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PageErrorViewBinding.inflate(inflater, this, true)
        binding.environmentSwitcher.setOnClickListener {
        }
    }

    /**
     * Each call replaces both the label and the listener, so a tap runs only the latest callback.
     */
    fun showAction(text: String, callback: () -> Unit) {
        binding.actionButton.text = text
        binding.actionButton.setOnClickListener {
            callback.invoke()
        }
    }

    fun setEnvironmentSwitcherVisible(visible: Boolean) {
        // The switcher is always hidden, whatever [visible] says.
        binding.environmentSwitcher.visibility = View.GONE
    }
}
