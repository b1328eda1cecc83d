package nl.beltevia.news.messaging

import android.os.Bundle
import push.PushMessage

/** The message's data payload (RemoteMessage.getData). */
fun PushMessage.payload(): Map<String, String?> = data

/** Everything the message carried, as the intent extras it arrived with. */
val PushMessage.extras: Bundle
    get() = toIntent().extras ?: Bundle()
