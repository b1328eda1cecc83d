// Stands in for the video player SDK's settings sheet (no registry serves the SDK), under the
// names the app calls: T0 is the player view whose playback rate it sets, N0 the dialog shown.
package com.bluebillywig.bbnativeplayersdk

import android.app.Dialog

class SettingsBottomSheetDialog {
  /** The player view the sheet belongs to (null once it is gone). */
  @JvmField
  var T0: PlaybackRateTarget? = null

  /** The dialog while it is shown. */
  @JvmField
  var N0: Dialog? = null
}

/** A player that plays at a rate (1.0 is normal speed). */
interface PlaybackRateTarget {
  fun setPlaybackRate(rate: Float)
}
