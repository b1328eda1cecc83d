package helpers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Finding the activity behind a context. */
object ContextHelper {
    /** The activity the context is or wraps, or null when there is none (an application context, for one). */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
