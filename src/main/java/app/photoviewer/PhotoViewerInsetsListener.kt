/*
 * Sets the top margin of the viewer's ll layout to the window's top system-bar inset, so that
 * layout starts below the bars, and returns the insets unchanged.
 */
package app.photoviewer

import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import nl.beltevia.news.databinding.ActivityPhotoViewerBinding
import nl.beltevia.news.photo_viewer.PhotoViewerActivity

class PhotoViewerInsetsListener(activity: PhotoViewerActivity) : View.OnApplyWindowInsetsListener {

    private val activity: PhotoViewerActivity =
        activity

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val ll = (this.activity.binding as ActivityPhotoViewerBinding).ll
        val param = ll.layoutParams as FrameLayout.LayoutParams
        // API 30 and later read the systemBars inset type, and older releases use the deprecated
        // system window inset.
        val top = if (Build.VERSION.SDK_INT >= 30) {
            insets.getInsets(android.view.WindowInsets.Type.systemBars()).top
        } else {
            @Suppress("DEPRECATION")
            insets.systemWindowInsetTop
        }
        param.topMargin = top
        // Reassigning the params lets the view lay out again with the new margin.
        ll.layoutParams = param
        return insets
    }
}
