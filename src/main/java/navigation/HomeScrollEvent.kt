package navigation

/** Asks the front page to scroll to the section at position (0 is the top). */
data class HomeScrollEvent(@JvmField val position: Int)
