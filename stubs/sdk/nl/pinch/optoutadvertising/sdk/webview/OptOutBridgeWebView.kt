// Stand-in for the opt-out advertising SDK's bridge web view (no registry serves the SDK): the
// web view inside an opt-out ad, under the names the app calls.
package nl.pinch.optoutadvertising.sdk.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class OptOutBridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /** The text the app hands to the ad's page (null when none). */
    @JvmField
    var T: String? = null
}
