package app.playback

import android.os.Looper
import app.embed.EmbedController
import app.events.PlayerEventBus
import app.events.listeners.MasterEventListener
import app.events.types.EmbedEventType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The auto-play countdown on its own timer thread, its steps run on the main looper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the timer logs through android.util.Log
class AutoPlayNextTimerTest {
  private val bus = PlayerEventBus()
  private val events = mutableListOf<Pair<String, Map<*, *>?>>()
  private var finished = 0
  private lateinit var timer: AutoPlayNextTimer

  private fun newTimer(): AutoPlayNextTimer {
    bus.addListener(object : MasterEventListener {
      override fun onEventFired(eventType: EmbedEventType, eventData: Map<*, *>?) {
        events += eventType.name() to eventData
      }
    })
    timer = AutoPlayNextTimer(bus, object : EmbedController {
      override fun onEventFired() {
        finished++
      }
    })
    return timer
  }

  /** Runs the main looper, where the timer thread posts each step, until one more step has run. */
  private fun nextTick() {
    val before = timer.ticks
    repeat(200) {
      Thread.sleep(25)
      shadowOf(Looper.getMainLooper()).idle()
      if (timer.ticks > before) return
    }
    error("no tick in time")
  }

  /** Gives the timer thread time for a firing and runs whatever it posted. */
  private fun waitAPeriod() {
    Thread.sleep(650)
    shadowOf(Looper.getMainLooper()).idle()
  }

  private fun names() = events.map { it.first }.filter { it.startsWith("bb_autoplaynexttimer") }

  @After
  fun stopTimer() {
    timer.timer?.stop()
  }

  @Test
  fun countsDownHalfASecondPerTickAndFinishesOnce() {
    newTimer().start()
    assertEquals(listOf("bb_autoplaynexttimer_started"), names())

    nextTick()
    assertEquals("bb_autoplaynexttimer_tick", names().last())
    assertEquals(7.5, events.last().second!!["remainingTime"])
    assertEquals(1, events.last().second!!["ticks"])

    // Skip to the last step: it reaches zero, stops the timer and tells the finish listener.
    timer.remainingTime = 0.5
    nextTick()
    assertEquals("bb_autoplaynexttimer_finished", names().last())
    assertEquals(0.0, events.last().second!!["remainingTime"])
    assertFalse(timer.timer!!.isRunning)
    assertEquals(1, finished)
  }

  @Test
  fun contentPauseHoldsTheCountdownAndPlayResumesIt() {
    newTimer().start()
    nextTick()
    bus.emit(EmbedEventType.bb_content_paused, emptyMap<String, Any>())
    assertEquals("bb_autoplaynexttimer_paused", names().last())
    assertFalse(timer.timer!!.isRunning)

    // No step runs while paused: the remaining time stays where the pause left it.
    waitAPeriod()
    assertEquals(7.5, timer.remainingTime, 0.0)

    bus.emit(EmbedEventType.bb_content_played, emptyMap<String, Any>())
    assertEquals("bb_autoplaynexttimer_resumed", names().last())
    assertTrue(timer.timer!!.isRunning)
    nextTick()
    assertEquals(7.0, timer.remainingTime, 0.0)
  }

  @Test
  fun startWhilePausedWaitsForPlayAndStartsAfresh() {
    newTimer()
    bus.emit(EmbedEventType.bb_content_paused, emptyMap<String, Any>())
    timer.start()
    assertTrue(names().isEmpty())
    assertTrue(timer.timer == null)

    bus.emit(EmbedEventType.bb_content_played, emptyMap<String, Any>())
    assertEquals(listOf("bb_autoplaynexttimer_started"), names())
    assertEquals(8.0, timer.remainingTime, 0.0)
  }
}
