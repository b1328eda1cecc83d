// Stand-in for the opt-out advertising SDK's ad view (no registry serves the SDK): a frame that
// requests an ad for its ad unit through the SDK's requester (app/ads/AdRequester) and shows the
// ad's page in the bridge web view inside it, under the names the app calls.
package nl.pinch.optoutadvertising.sdk

import adslot.AdSlot
import advertising.AdvertisingConfig
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ads.Ad
import app.ads.AdRequest
import app.ads.AdRequester
import device.Rejections
import nl.eenlimburg.app.R
import nl.pinch.optoutadvertising.sdk.webview.OptOutBridgeWebView

open class OptOutAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Requests one ad for [adUnitId] in the first of [sizes] ("320x50") off the main thread; the ad
     * shows once it comes, and [onFailed] runs on the main thread when none comes.
     */
    fun loadAd(adUnitId: String, sizes: List<String>, onFailed: () -> Unit) {
        val slot = AdSlot(adUnitId, customs = if (sizes.isEmpty()) emptyMap() else mapOf("sizes" to sizes.joinToString(",")))
        val request = AdRequest(AdvertisingConfig.id ?: "", listOf(slot), true, "", null, null,
            Build.MODEL ?: "", "android", Build.VERSION.RELEASE ?: "", SDK_VERSION, Rejections(false))
        Thread {
            val ad = try { AdRequester().fetchAds(request).firstOrNull() } catch (e: Exception) { null }
            post { if (ad == null) onFailed() else show(ad) }
        }.start()
    }

    private fun show(ad: Ad) {
        removeAllViews()
        val webView = OptOutBridgeWebView(context).apply { id = R.id.opt_out_bridge_web_view }
        webView.loadDataWithBaseURL(null, ad.ad, "text/html", "utf-8", null)
        val density = resources.displayMetrics.density
        addView(webView, LayoutParams((ad.width * density).toInt(), (ad.height * density).toInt()))
    }

    private companion object {
        const val SDK_VERSION = "1.0"
    }
}
