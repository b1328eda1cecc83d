package app.web

import android.content.Context
import android.content.Intent
import nl.beltevia.news.page.web.WebPageActivity

/** Builds the intent of the web page screen, which shows [url] (its "href" extra) under [title]. */
object EnumCompanion {
    @JvmStatic
    fun createIntent(context: Context, title: String, url: String, external: Boolean): Intent =
        Intent(context, WebPageActivity::class.java)
            .putExtra("title", title)
            .putExtra("href", url)
            .putExtra("external", external)
}
