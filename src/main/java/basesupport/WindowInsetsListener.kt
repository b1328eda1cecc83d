package basesupport

import android.view.View
import android.view.WindowInsets

/**
 * For a screen that draws behind the system bars: keeps its content clear of the side and bottom
 * bars (and the keyboard) by padding, while the top stays behind the status bar.
 */
class WindowInsetsListener : View.OnApplyWindowInsetsListener {
    @Suppress("DEPRECATION")
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        view.setPadding(insets.systemWindowInsetLeft, view.paddingTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
        return insets
    }
}
