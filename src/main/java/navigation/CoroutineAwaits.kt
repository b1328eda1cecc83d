package navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import logging.Logger

/** Opening the links of a list item. */
object CoroutineAwaits {

    /**
     * Opens [link] in the app that handles it; a bare address without a scheme ("naam@omroep.nl")
     * opens a new mail to it. Without an app for it nothing opens and the failure is logged.
     */
    @JvmStatic
    fun openLink(context: Context, link: String) {
        val uri = if (Uri.parse(link).scheme == null) Uri.parse("mailto:$link") else Uri.parse(link)
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Logger.instance.error(e)
        }
    }
}
