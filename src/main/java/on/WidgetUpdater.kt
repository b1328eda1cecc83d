/*
 * Fills the latest-news widgets. It fetches the "latest" page on the IO dispatcher and takes the
 * items of its first NewsCategoryList. It fills up to three rows, each opening its article when
 * tapped, and pushes the views to every given widget id. In every case it finishes the broadcast
 * kept open by LatestNewsWidget.
 */
package on

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import app.api.PageApi
import app.di.AppComponent
import app.home.state.DefaultOpenedFrom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import navigation.ArticleIntents
import nl.beltevia.news.GroeiApplication
import nl.beltevia.news.models.NewsCategoryList
import nl.beltevia.news.widget.LatestNewsWidget
import nl.eenlimburg.app.R

/** Fills the latest-news widgets with the first articles of the latest news page; a tap opens one. */
object WidgetUpdater {
    /**
     * Only three rows exist. With fewer articles, the extra rows are hidden.
     */
    private val rows = intArrayOf(R.id.widget_article_1, R.id.widget_article_2, R.id.widget_article_3)

    @JvmStatic
    fun update(context: Context, appWidgetManager: AppWidgetManager, ids: IntArray) {
        // Read before the coroutine starts, so this is the broadcast held open for this call.
        val pending = LatestNewsWidget.pendingUpdate
        val component = (context.applicationContext as GroeiApplication).generatedComponent() as AppComponent
        val pageApi = AppComponent.getPageApiProvider(component).get() as PageApi
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // execute blocks, hence the IO dispatcher.
                val page = withContext(Dispatchers.IO) { pageApi.page("latest", null, null).execute() }
                // With no NewsCategoryList on the page, the list is empty and all rows are hidden.
                val articles = page.components.filterIsInstance<NewsCategoryList>().firstOrNull()?.items.orEmpty()
                val views = RemoteViews(context.packageName, R.layout.widget_latest_news)
                // With two articles, rows 1 and 2 are visible and row 3 is GONE.
                rows.forEachIndexed { i, row ->
                    val article = articles.getOrNull(i)
                    val href = article?.links?.href
                    views.setViewVisibility(row, if (article == null) View.GONE else View.VISIBLE)
                    views.setTextViewText(row, article?.title)
                    if (href != null) {
                        val open = ArticleIntents.create(context, href, null, null, DefaultOpenedFrom.DEFAULT)
                        // The request code i keeps the three rows' pending intents apart.
                        // Otherwise FLAG_UPDATE_CURRENT would make them share one intent.
                        views.setOnClickPendingIntent(row, PendingIntent.getActivity(context, i, open,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                    }
                }
                appWidgetManager.updateAppWidget(ids, views)
            } catch (e: Exception) {
                // The widgets keep what they showed.
                Logger.error(e, "Latest news for the widget did not load")
            }
            // This runs after both success and failure, since it sits outside the try. It is null
            // when beforeUpdate was not called.
            pending?.finish()
        }
    }
}
