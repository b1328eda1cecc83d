// Stand-in for the opt-out advertising SDK's ad view (no registry serves the SDK): a frame that
// holds the ad's bridge web view, under the names the app calls.
package nl.pinch.optoutadvertising.sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class OptOutAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
