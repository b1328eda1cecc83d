package nl.beltevia.news.tv_radio.audio_player

import android.os.Bundle
import app.di.FakeAndroidKeyStore
import nl.beltevia.news.GroeiApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which browse root a media browser gets: none for the system UI, the recent root when asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GroeiApplication::class)
class AudioPlayerServiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun prepare() = FakeAndroidKeyStore.prepareAppStart()
    }

    @Test
    fun browseRootDependsOnTheClientAndTheRecentHint() {
        val service = AudioPlayerService()
        val recent = Bundle().apply { putBoolean("android.service.media.extra.RECENT", true) }

        assertNull(service.onGetRoot("com.android.systemui", 1000, null))
        assertEquals("__RECENT__", service.onGetRoot("com.example.car", 1000, recent)!!.rootId)
        assertEquals("/", service.onGetRoot("com.example.car", 1000, Bundle())!!.rootId)
    }
}
