/*
 * Checks which browse root AudioPlayerService returns for different callers, and what setupService
 * wires together on create. FakeAndroidKeyStore.prepareAppStart runs before the class and again
 * after each test, since GroeiApplication is started again for every test.
 */
package nl.beltevia.news.tv_radio.audio_player

import android.os.Bundle
import app.repository.InfotainmentRepository
import app.di.FakeAndroidKeyStore
import nl.beltevia.news.GroeiApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The audio player service: which browse root a media browser gets, and what onCreate connects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GroeiApplication::class)
class AudioPlayerServiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun prepare() = FakeAndroidKeyStore.prepareAppStart()
    }

    // The next test starts the application again.
    @After
    fun clearAdsSettings() = FakeAndroidKeyStore.prepareAppStart()

    @Test
    fun browseRootDependsOnTheClientAndTheRecentHint() {
        val service = AudioPlayerService()
        val recent = Bundle().apply { putBoolean("android.service.media.extra.RECENT", true) }

        // The systemui package gets no root at all. Any other client gets __RECENT__ when its
        // hints carry the RECENT extra set to true, and / when it passes an empty Bundle.
        assertNull(service.onGetRoot("com.android.systemui", 1000, null))
        assertEquals("__RECENT__", service.onGetRoot("com.example.car", 1000, recent)!!.rootId)
        assertEquals("/", service.onGetRoot("com.example.car", 1000, Bundle())!!.rootId)
    }

    @Test
    fun onCreateConnectsSessionPlayerAndBrowser() {
        // setupService runs onCreate, so the session, player and connector checked below exist
        // only after this call.
        val service = Robolectric.setupService(AudioPlayerService::class.java)

        assertTrue(service.getMediaSession().isActive)
        assertSame(service.getMediaSession().sessionToken, service.sessionToken)
        assertSame(service.getPlayer(), service.player)
        // The connector and the service must share one player instance, which is checked by
        // identity.
        assertSame(service.player, service.mediaSessionConnector.player)
        assertTrue(service.repository is InfotainmentRepository)
        // onDestroy must deactivate the session that onCreate activated.
        service.onDestroy()
        assertFalse(service.getMediaSession().isActive)
    }
}
