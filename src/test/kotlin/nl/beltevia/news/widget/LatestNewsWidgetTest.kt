/*
 * Starts the app against stubs.StubServer and drives LatestNewsWidget the way a widget host does.
 * A widget id is bound to the provider on the shadow AppWidgetManager, an update broadcast for
 * that id is sent, and the looper is run until the loads finish. The test then reads the views the
 * provider pushed for that id and clicks the first article. It checks the activity that click
 * starts and the href it carries.
 */
package nl.beltevia.news.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import nl.beltevia.news.news.NewsArticleActivity
import nl.eenlimburg.app.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.LocalStart

/** The latest-news home screen widget, updated the way the launcher's widget host asks for it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LatestNewsWidgetTest {
    companion object {
        @BeforeClass @JvmStatic fun startStub() = stubs.StubServer.start()
        @AfterClass @JvmStatic fun stopStub() = stubs.StubServer.stop()
    }

    @Test
    fun anUpdateShowsTheLatestArticlesAndATapOpensOne() {
        val app = LocalStart.startApp()
        val provider = ComponentName(app, LatestNewsWidget::class.java)
        val manager = AppWidgetManager.getInstance(app)
        // Both the binding and the broadcast's EXTRA_APPWIDGET_IDS must use the same id, or
        // getViewFor(7) has no views to return.
        shadowOf(manager).bindAppWidgetId(7, provider)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        // Runs the main looper repeatedly with short sleeps so the provider's loads can finish
        // before its views are read.
        LocalStart.idle()

        val widget = shadowOf(manager).getViewFor(7)
        val first = widget.findViewById<TextView>(R.id.widget_article_1)
        assertEquals("River road closed after flooding near the old mill", first.text.toString())
        assertEquals("Heatwave expected this weekend, temperatures up to 33 degrees",
            widget.findViewById<TextView>(R.id.widget_article_2).text.toString())
        // The click fires the row's pending intent, and Robolectric records the activity it starts
        // on the application's shadow.
        first.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(NewsArticleActivity::class.java.name, opened.component!!.className)
        // Only the path before any query string is compared.
        assertEquals("/page/article/1001/river-road-closed-after-flooding", opened.getStringExtra("article_href")!!.substringBefore("?"))
    }
}
