package broadcasters

import android.content.Context
import nl.eenlimburg.app.R

/** Whether [broadcaster] is the app's own broadcaster, whose logo a card may show. */
fun isKnownBroadcaster(context: Context, broadcaster: String?): Boolean =
    broadcaster != null && broadcaster.equals(context.getString(R.string.broadcaster_name), ignoreCase = true)

/** The logo of a known broadcaster (see [isKnownBroadcaster]). */
@Suppress("UNUSED_PARAMETER")
fun broadcasterLogoRes(broadcaster: String?): Int = R.drawable.logo_broadcaster
