/*
 * Shows a row of web pages in a ViewPager2 and turns them over on a timer. bind gives the pager a
 * fresh SlideAdapter, replaces the previous page callback and timer runnable kept in pageCallback
 * and advance, and then starts the timer. Each page change restarts the timer, and unbind removes
 * both so a recycled pager stops advancing. Taps on links inside a page go through the adapter's
 * WebViewClient to clickAction. Page changes the reader makes by dragging go to swipeAction.
 */
package nl.beltevia.news.views.epoxy.models

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.beltevia.news.databinding.ListComponentSpotlightHeaderBinding
import nl.beltevia.news.models.SpotlightHeaderItem

/**
 * A header that shows its slides one after another: each slide is the page its link opens, and
 * the next slide comes after [animationDuration] ms. A link followed inside a slide runs
 * [clickAction] with the slide's position; a swipe by hand runs [swipeAction] (true when the
 * reader went back to an earlier slide).
 */
@EpoxyModelClass
abstract class SpotlightHeaderModel : BaseModel<ListComponentSpotlightHeaderBinding>() {

    @EpoxyAttribute
    var slides: List<SpotlightHeaderItem> = emptyList()

    @EpoxyAttribute
    var animationDuration: Long = 8000L

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: ((Int) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var swipeAction: ((Boolean) -> Unit)? = null

    /**
     * The callback registered on the last bound pager, kept so that the next bind or unbind can
     * unregister it.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    private var advance: Runnable? = null

    override fun bind(binding: ListComponentSpotlightHeaderBinding) {
        val pager = binding.slidesPager
        pager.adapter = SlideAdapter(slides) { position -> clickAction?.invoke(position) }
        // The old callback and timer are removed first; otherwise rebinding would stack callbacks
        // and fire several advances in each period.
        pageCallback?.let { pager.unregisterOnPageChangeCallback(it) }
        advance?.let { pager.removeCallbacks(it) }
        val advance = Runnable {
            // Wraps past the end: with 3 slides, on slide 2 it goes to (2 + 1) % 3 = 0. With 0 or
            // 1 slide it does nothing, and since no page gets selected, the timer is not posted
            // again.
            if (slides.size > 1) pager.setCurrentItem((pager.currentItem + 1) % slides.size, true)
        }
        this.advance = advance
        val callback = object : ViewPager2.OnPageChangeCallback() {
            private var current = pager.currentItem
            private var dragged = false

            override fun onPageScrollStateChanged(state: Int) {
                // dragged marks that the coming selection comes from the reader's finger, not from
                // the timer's setCurrentItem.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) dragged = true
                else if (state == ViewPager2.SCROLL_STATE_IDLE) dragged = false
            }

            override fun onPageSelected(position: Int) {
                // Reports a direction only for dragged changes: going from slide 2 back to slide 1
                // gives true.
                if (dragged) swipeAction?.invoke(position < current)
                dragged = false
                current = position
                // Every selection, by hand or by timer, restarts the wait, so the next advance
                // comes animationDuration ms after the latest change.
                pager.removeCallbacks(advance)
                pager.postDelayed(advance, animationDuration)
            }
        }
        pager.registerOnPageChangeCallback(callback)
        pageCallback = callback
        pager.postDelayed(advance, animationDuration)
    }

    override fun unbind(holder: ViewBindingHolder) {
        val pager = (holder.viewBinding as ListComponentSpotlightHeaderBinding).slidesPager
        pageCallback?.let { pager.unregisterOnPageChangeCallback(it) }
        pageCallback = null
        advance?.let { pager.removeCallbacks(it) }
        advance = null
        super.unbind(holder)
    }

    private class SlideHolder(val webView: WebView) : RecyclerView.ViewHolder(webView)

    private class SlideAdapter(
        private val slides: List<SpotlightHeaderItem>,
        private val onLink: (Int) -> Unit,
    ) : RecyclerView.Adapter<SlideHolder>() {

        @SuppressLint("SetJavaScriptEnabled")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder {
            val webView = WebView(parent.context)
            webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            webView.settings.javaScriptEnabled = true
            return SlideHolder(webView)
        }

        override fun onBindViewHolder(holder: SlideHolder, position: Int) {
            val slide = slides[position]
            holder.webView.webViewClient = object : WebViewClient() {
                // Returning true keeps the slide on its page; each navigation the page starts is
                // reported as a click at the holder's current position.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    onLink(holder.bindingAdapterPosition)
                    return true
                }
            }
            // The generic link stands in when the app link is missing.
            holder.webView.loadUrl(slide.deeplink ?: slide.gendeeplink ?: "about:blank")
        }

        override fun getItemCount(): Int = slides.size
    }
}
