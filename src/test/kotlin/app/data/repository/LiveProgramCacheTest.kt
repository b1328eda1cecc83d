/*
 * Fetches what channel tv-1 plays now from StubServer through LiveProgramCache and checks that the
 * returned programme's start and end times enclose the current instant. It then checks that the
 * day's guide is stored under the cache key for the channel and today's UTC date. The key is found
 * both through the cache's own loader and in the SharedPreferences that CacheFactory creates.
 * StubServer is started once for the whole class and stopped after it.
 */
package app.data.repository

import actions.ActionWrapper
import app.api.FeatureFlags
import app.di.HttpClientSetup
import functions.ContentFunction
import httpclient.HttpClient
import httpclient.HttpClientBuilder
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.CacheFactory
import stubs.StubServer

/** What a channel plays now, from the guide of the stand-in, and the day kept in the cache file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // LogUtil logs through android.util.Log
class LiveProgramCacheTest {
    /**
     * StubServer runs for the whole class, so it must be started before any LiveProgramCache call
     * reaches BASE_URL.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StubServer.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StubServer.stop()
    }

    @Test
    fun theProgrammeOnNowIsFoundAndItsDayIsCached() = runBlocking<Unit> {
        val builder = HttpClientBuilder()
        // Before the client is built, the builder's config is wrapped in an ActionWrapper with
        // HttpClientSetup and 1, as in the other StubServer tests in this document.
        builder.config = ActionWrapper(builder.config as ContentFunction, HttpClientSetup, 1)
        val cache = LiveProgramCache(FeatureFlags(StubServer.BASE_URL, HttpClient(builder), 5), "application/json")
        // The instant is taken before the fetch, and the returned programme must contain it: start
        // ≤ now ≤ end, with both times parsed as ISO instants.
        val now = Clock.System.now()
        val onNow = cache.getNowPlayingEpisode("tv-1")
        assertNotNull(onNow)
        assertTrue(Instant.parse(onNow!!.startTime) <= now && now <= Instant.parse(onNow.endTime))

        // The key is built from the channel id and now's date in UTC, so the cached day is the UTC
        // day and not the device's local day.
        val key = cache.cacheKey("tv-1", now.toLocalDateTime(TimeZone.UTC).date)
        assertNotNull(cache.loadCachedChannel(key))
        // Finding the key in CacheFactory's SharedPreferences shows that the day is written to
        // that file and not only held in memory.
        assertTrue(CacheFactory.create().sharedPreferences.contains(key))
    }
}
