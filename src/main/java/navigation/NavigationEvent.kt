package navigation

import android.os.Bundle

/**
 * A request to the home screen to select one of its tabs (the bottom navigation's item id), with
 * that tab's arguments (its destination); CallbackAdapter 7 reads it as tabs.TabSelection.
 */
data class NavigationEvent(val itemId: Int, val destination: Bundle?)
