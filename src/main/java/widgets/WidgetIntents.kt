package widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

/** The broadcasts that make the app's home screen widgets redraw. */
object WidgetIntents {
    /** Set when the widget has to reload its content, not only redraw it (a new language). */
    const val EXTRA_RELOAD = "reload"

    @JvmStatic
    fun createUpdateIntent(context: Context, reload: Boolean): Intent =
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setPackage(context.packageName)
            .putExtra(EXTRA_RELOAD, reload)
}
