package webkit

import android.content.Context
import android.content.pm.PackageInfo
import androidx.webkit.WebViewCompat

/** androidx.webkit's WebViewCompat under its shortened name; hands on to the real one. */
object WebViewSupport {
    /** The installed WebView package, or null when the device has none. */
    @JvmStatic
    fun currentWebViewPackage(context: Context): PackageInfo? = WebViewCompat.getCurrentWebViewPackage(context)
}
