/*
 * Feeds MediaMetadataCompat items to PlayerServiceConnection.onItem and reads the first value of
 * resolveChannel against a fixed channel list. It also checks the current channel id and metadata.
 * A media id that matches a configured channel, one that does not, and a missing id each lead to a
 * different ChannelResult.
 */
package app.miniplayer

import android.content.ComponentName
import android.support.v4.media.MediaMetadataCompat
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.models.SettingsChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the mini player is told to show for each item the audio service's session reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerServiceConnectionTest {
  /**
   * The first channel carries an image URL and the second has none.
   */
  private val channels = listOf(
    SettingsChannel("radio-1", "Region Radio", "https://images.news.example/channels/radio-1.png"),
    SettingsChannel("tv-1", "Region TV"),
  )
  private val context = RuntimeEnvironment.getApplication()
  private val connection =
    PlayerServiceConnection(context, ComponentName(context, "nl.beltevia.news.tv_radio.audio_player.AudioPlayerService"))

  /**
   * Only non-null fields are put, so a null mediaId leaves the key absent from the metadata.
   */
  private fun item(mediaId: String?, title: String? = null, subtitle: String? = null) =
    MediaMetadataCompat.Builder().apply {
      if (mediaId != null) putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
      if (title != null) putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
      if (subtitle != null) putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
    }.build()

  /**
   * first() takes the flow's current result, with the channel list supplied by the lambda.
   */
  private fun shown(): ChannelResult = runBlocking { connection.resolveChannel { channels }.first() }

  @Test
  fun aConfiguredChannelShowsUnderItsStationName() {
    connection.onItem(item("radio-1", title = "Wake-up show", subtitle = "News on the hour"))
    // A matching id shows the channel's name instead of the item title, keeps the subtitle and
    // attaches channels[0].
    assertEquals(ChannelSuccess("Region Radio", "News on the hour", channels[0]), shown())
    assertEquals("radio-1", connection.currentChannelId())
  }

  @Test
  fun anotherItemShowsItsOwnLinesWithASquareThumbnail() {
    // An id that is in no channel keeps its own title and subtitle, with a "1:1" thumbnail.
    connection.onItem(item("podcast:river-stories-3", title = "River stories 3", subtitle = "Documentary"))
    assertEquals(ChannelLoading("River stories 3", "Documentary", "1:1"), shown())
  }

  @Test
  fun anItemWithoutMediaIdCountsAsNothingPlaying() {
    // A title alone, without a media id, still counts as nothing playing.
    connection.onItem(item(null, title = "Stale"))
    assertEquals(ChannelError, shown())
    assertNull(connection.currentChannelId())
    assertEquals(NoMetadata, connection.currentMetadata())
  }
}
