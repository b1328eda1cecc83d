@file:JvmName("SwipeRefreshStyle")

package widgets

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nl.eenlimburg.app.R

/** The app's pull-to-refresh look: the spinner in the accent colour. */
fun SwipeRefreshLayout.applyDefaultStyle() {
    setColorSchemeResources(R.color.colorAccent)
}
