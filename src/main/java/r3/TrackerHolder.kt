package r3

import app.home.state.TrackingViewModel

/** A page part that tracks through its screen's view model. */
interface TrackerHolder {
    val tracker: TrackingViewModel
}
