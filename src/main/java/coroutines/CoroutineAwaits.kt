package coroutines

import android.content.Context
import nl.eenlimburg.app.R

/** Screen checks the page builders make. */
object CoroutineAwaits {
    /** A tablet, by the isTablet resource (true from 600dp wide). */
    @JvmStatic
    fun isLargeScreen(context: Context): Boolean = context.resources.getBoolean(R.bool.isTablet)
}
