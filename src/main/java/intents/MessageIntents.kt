package intents

import android.content.Context
import android.content.Intent
import app.home.state.OpenedFrom

/** The intent a notification opens: the app's start screen, with the link and where it was opened from. */
object MessageIntents {
    @JvmStatic
    fun openIntent(context: Context, href: String?, openedFrom: OpenedFrom): Intent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent().setPackage(context.packageName)
        intent.putExtra("href", href)
        intent.putExtra("opened_from", openedFrom)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }
}
