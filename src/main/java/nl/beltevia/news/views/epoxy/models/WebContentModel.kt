package nl.beltevia.news.views.epoxy.models

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.beltevia.news.databinding.ListComponentWebContentBinding

/**
 * Web content on a page: the [html] of an embed code when given (its links resolved against
 * [url]), otherwise the page at [url].
 */
@EpoxyModelClass
abstract class WebContentModel : BaseModel<ListComponentWebContentBinding>() {

    @EpoxyAttribute
    var url: String? = null

    @EpoxyAttribute
    var html: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(binding: ListComponentWebContentBinding) {
        val webView = binding.webView
        // Embeds run their own scripts.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        val embed = html
        val address = url
        if (embed != null) {
            webView.loadDataWithBaseURL(address, embed, "text/html", "utf-8", null)
        } else if (address != null) {
            webView.loadUrl(address)
        } else {
            webView.loadUrl("about:blank")
        }
    }
}
