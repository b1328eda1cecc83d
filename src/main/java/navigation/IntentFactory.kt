package navigation

import android.content.Context
import android.content.Intent
import app.home.state.OpenedFrom
import nl.beltevia.news.home.HomeActivity

/** The intent of the home screen, which opens the link ("href") it is given once it is shown. */
object IntentFactory {
    @JvmStatic
    fun createIntent(context: Context, href: String?, openedFrom: OpenedFrom): Intent =
        Intent(context, HomeActivity::class.java)
            .putExtra("href", href)
            .putExtra("opened_from", openedFrom)
}
