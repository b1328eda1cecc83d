package nl.beltevia.news.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import nl.FormUpdateAction

/** The home screen widget with the latest news; each update fills it through on.WidgetUpdater. */
class LatestNewsWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        FormUpdateAction(this, context, appWidgetManager, appWidgetIds, 1).invoke()
    }

    companion object {
        /** The update's broadcast, kept open while the latest news loads; the updater finishes it. */
        @JvmField var pendingUpdate: PendingResult? = null

        /** Keeps the update's broadcast open past onUpdate, since the news loads in the background. */
        @JvmStatic
        fun beforeUpdate(widget: LatestNewsWidget) {
            pendingUpdate = widget.goAsync()
        }
    }
}
