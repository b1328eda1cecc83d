package navigation

import android.os.Bundle

/** A request to the home screen to open one of its destinations, with that destination's arguments. */
data class NavigationEvent(val destinationId: Int, val arguments: Bundle?)
