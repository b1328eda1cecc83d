/*
 * Creates FirebaseMessagingService through Robolectric, passes three data messages to
 * onMessageReceived, and reads the notifications posted to NotificationManager. The second message
 * repeats the first and must post nothing. The third has another title and must post, so two
 * notifications remain, in arrival order.
 */
package nl.beltevia.news.messaging

import android.app.NotificationManager
import android.content.Context
import app.di.FakeAndroidKeyStore
import com.google.firebase.messaging.RemoteMessage
import nl.beltevia.news.GroeiApplication
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Pushed messages become notifications, but the same title, body and link only once in ten minutes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GroeiApplication::class)
class FirebaseMessagingServiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun prepare() = FakeAndroidKeyStore.prepareAppStart()
    }

    /**
     * Builds a message that carries only data; the title alone varies, so two calls with the same
     * title give the same title, body and href.
     */
    private fun message(title: String) = RemoteMessage.Builder("news@fcm.example")
        .addData("title", title)
        .addData("body", "Tekst")
        .addData("href", "/nieuws/1")
        .addData("pushType", "normal")
        .build()

    @Test
    fun aRepeatWithinTheGracePeriodIsNotShownAgain() {
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        service.onMessageReceived(message("Titel"))
        service.onMessageReceived(message("Titel"))
        service.onMessageReceived(message("Ander nieuws"))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        // Three messages arrive but only two notifications are posted, because the repeat was
        // skipped.
        assertEquals(2, shown.size)
        // The title is read from the notification extras under the android.title key.
        assertEquals("Titel", shown[0].extras.getCharSequence("android.title").toString())
        assertEquals("Ander nieuws", shown[1].extras.getCharSequence("android.title").toString())
    }
}
