/*
 * Shows the mini audio player bar, with title and subtitle lines, a thumbnail, play/pause and
 * close buttons, and a channel-switch popup on the home screen. bind must be called first, because
 * it sets the lateinit viewModel and scope that the other methods use, registers the view as a
 * lifecycle observer and starts collecting the channel state. onResume and onPause pair up to
 * register and unregister the car-connection receiver, and they restart or cancel the auto-hide
 * collection. The car connection state decides how updateMetadata fills the two text lines.
 */
package nl.beltevia.news.tv_radio.audio_player

import android.content.Context
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import nl.FormCheckedChangeListener
import nl.beltevia.news.home.HomeActivityViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.miniplayer.CarConnectionReceiver
import app.miniplayer.ChannelError
import app.miniplayer.ChannelLoading
import app.miniplayer.ChannelSuccess
import app.miniplayer.DefaultPlayVariant
import app.miniplayer.EpisodePrefetch
import app.miniplayer.MiniPlayerShowHandler
import app.miniplayer.NowPlayingUpdate
import app.miniplayer.PlayVariant
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.UiItemMiniplayerBinding
import nl.beltevia.news.models.SettingsChannel
import sm.ActivityViewModelBase

class MiniPlayerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
  DefaultLifecycleObserver {

  /**
   * Inflating with this view as the parent attaches the layout's children directly to this
   * ConstraintLayout.
   */
  internal val binding = UiItemMiniplayerBinding.inflate(LayoutInflater.from(context), this)
  private val carConnectionReceiver: CarConnectionReceiver

  /**
   * Holds the auto-hide collection from observeVariant; it is cancelled before each restart and in
   * onPause, so at most one collection runs.
   */
  private var stateJob: Job? = null
  /**
   * Holds the latest setCarMode job; each new car-mode value cancels the previous one.
   */
  private var carStateJob: Job? = null

  internal lateinit var viewModel: ActivityViewModelBase
  internal lateinit var scope: LifecycleCoroutineScope

  /**
   * Holds the last title and subtitle from the channel state, which updateMetadata reads to fill
   * the text views.
   */
  internal var title: String? = null
  internal var subtitle: String? = null

  var playVariant: PlayVariant = DefaultPlayVariant
    internal set

  init {
    val bgColor = ContextCompat.getColor(context, R.color.colorAccentInWidget)
    background = ColorDrawable(bgColor)
    // Any car connection change refreshes the texts, because updateMetadata arranges them
    // differently in car mode.
    carConnectionReceiver = CarConnectionReceiver(context) {
      updateMetadata()
    }
  }

  /**
   * bind adds this observer, so resume callbacks arrive only after viewModel and scope are set.
   */
  override fun onResume(owner: LifecycleOwner) {
    observeVariant()

    val filter = IntentFilter("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED")
    // This registration is undone in onPause, so each resume and pause pair registers the receiver
    // exactly once.
    ContextCompat.registerReceiver(
      carConnectionReceiver.context,
      carConnectionReceiver.receiver,
      filter,
      ContextCompat.RECEIVER_EXPORTED
    )
    // Ask for the current car connection state right away
    carConnectionReceiver.queryHandler.startQuery(
      42,
      null,
      CarConnectionReceiver.CONNECTION_STATE_URI,
      arrayOf("CarConnectionState"),
      null,
      null,
      null
    )
  }

  fun bind(activity: FragmentActivity, activityViewModel: ActivityViewModelBase) {
    this.viewModel = activityViewModel
    scope = activity.lifecycle.coroutineScope
    activity.lifecycle.addObserver(this)
    // Passing force as true means that this first collection refreshes the episode data on success
    // and hides the bar on error.
    observeState(true)
    activityViewModel.playbackState.observe(activity) {
      updateMetadata()
    }

    activityViewModel.carMode.observe(activity) {
      setCarMode(it)
    }

    binding.miniplayerPlayPauseButton.setOnClickListener {
      viewModel.onPlayPauseClicked()
    }
    binding.miniplayerClose.setOnClickListener {
      isVisible = false
      viewModel.onStopClicked()
    }
    // Only the home activity's view model offers channel switching; on other screens, tapping the
    // bar does nothing.
    if (activityViewModel is HomeActivityViewModel) {
      setOnClickListener { showChannels(activityViewModel) }
    }

    // observeVariant also runs on resume, and it cancels any earlier job first, so the repeated
    // calls leave only one collection running.
    observeVariant()
  }

  /**
   * force has two effects: ChannelSuccess passes it on as refresh, and ChannelError hides the bar
   * only when it is true, otherwise the last shown state stays visible.
   */
  internal fun observeState(force: Boolean) {
    scope.launch(viewModel.dispatchers().main) {
      viewModel.resolveChannel().collect {
        when (it) {
          is ChannelLoading -> {
            title = it.title
            subtitle = it.subtitle

            // The channel id is passed as the dimension ratio string that setThumbnail applies to
            // the thumbnail container.
            setThumbnail(it.channelId)

            isVisible = true
            updateMetadata()
          }

          is ChannelSuccess -> {

            title = it.title
            subtitle = it.subtitle

            updateNowPlaying(
              channel = it.channel,
              refresh = force,
            )

            isVisible = true
            updateMetadata()
          }

          is ChannelError ->
            if (force) {
              isVisible = false
            }
        }
      }
    }
  }

  /**
   * When refresh is true, the prefetch runs in its own coroutine and does not delay the EPG
   * lookup. The episode subtitle takes precedence over its title, and the episode image over the
   * channel image. With no episode, the title is null and the channel image is used.
   */
  internal suspend fun updateNowPlaying(channel: SettingsChannel, refresh: Boolean) {
    val channelId = channel.id
    val stationName = channel.name

    if (refresh) {
      scope.launch(viewModel.dispatchers().main) {
        EpisodePrefetch.fetch(stationName)
      }
    }

    val episode = viewModel.epg.getNowPlayingEpisode(channelId)
    val episodeTitle = episode?.subtitle ?: episode?.title
    val artworkUrl = episode?.image ?: channel.image

    scope.launch(viewModel.dispatchers().main) {
      NowPlayingUpdate(
        artworkUrl = artworkUrl,
        artworkTitle = episodeTitle,
        channelName = stationName
      )
    }
  }

  /**
   * In car mode, the subtitle moves to the title line and a fixed Android Auto string fills the
   * subtitle line. For example, the subtitle "Morning show" becomes the title, with the Android
   * Auto text below it. Each line is set to GONE when its text is null or empty.
   */
  internal fun updateMetadata() {

    if (carConnectionReceiver.isCar) {
      binding.miniplayerTitle.text = subtitle

      val androidAuto = resources.getString(R.string.StickyPlayer_AndroidAuto_COPY)
      binding.miniplayerSubtitle.text = androidAuto
    } else {
      binding.miniplayerTitle.text = title
      binding.miniplayerSubtitle.text = subtitle
    }

    binding.miniplayerTitle.visibility =
      if (!binding.miniplayerTitle.text.isNullOrEmpty()) View.VISIBLE else View.GONE
    binding.miniplayerSubtitle.visibility =
      if (binding.miniplayerSubtitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
  }

  /**
   * The receiver must be unregistered here because onResume registers it again.
   */
  override fun onPause(owner: LifecycleOwner) {
    stateJob?.cancel()

    carConnectionReceiver.context.unregisterReceiver(carConnectionReceiver.receiver)
  }

  internal fun observeVariant() {
    stateJob?.cancel()
    // mainImmediate starts the collection at once when already on the main thread, and
    // collectLatest drops work for older values. Only a true value hides the bar; a false value
    // never makes it visible again.
    stateJob = scope.launch(viewModel.dispatchers().mainImmediate) {
      playVariant.onMiniPlayerAutoHide(viewModel.protocolClientMediaItem)
        .collectLatest {
          if (it) {
            isVisible = false
          }
        }
    }
  }

  internal fun setThumbnail(channel: String) {
    val layoutParams = binding.miniplayerThumbContainer.layoutParams as ConstraintLayout.LayoutParams
    // Only rebuild the constraints when the ratio actually changes
    if (channel == layoutParams.dimensionRatio) return

    // clone copies the layout's current constraints, so applyTo changes only the ratio and keeps
    // every other constraint.
    val constraints = ConstraintSet()
    constraints.clone(this)
    constraints.setDimensionRatio(binding.miniplayerThumbContainer.id, channel)
    constraints.applyTo(this)
  }

  /** The configured channels to switch to, a radio button each, the one playing checked. */
  internal fun showChannels(model: HomeActivityViewModel) {
    val group = RadioGroup(context)
    val popup = PopupWindow(group, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true)
    popup.setBackgroundDrawable(background)
    for (channel in model.settings.channels.orEmpty()) {
      val button = RadioButton(context)
      // The RadioGroup tracks its single checked button by id, so each button needs its own unique
      // id.
      button.id = View.generateViewId()
      button.text = channel.name
      group.addView(button)
      // The button is checked before its listener is attached, so marking the current channel does
      // not fire that listener.
      button.isChecked = channel.id == model.currentChannelId()
      button.setOnCheckedChangeListener(FormCheckedChangeListener(model, channel, popup, 2))
    }
    popup.showAsDropDown(this)
  }

  internal fun setCarMode(carMode: Boolean) {
    carStateJob?.cancel()
    // Only a playVariant that is a MiniPlayerShowHandler reacts to car mode; any other variant
    // ignores it.
    carStateJob = scope.launch(viewModel.dispatchers().io) {
      (playVariant as? MiniPlayerShowHandler)?.handle(carMode)
    }
  }

  companion object {
    private const val defaultFlags = 0
  }
}
