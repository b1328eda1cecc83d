package app.home.state

/**
 * The time filter the app component sets on each new live-programme cache after building it.
 * No caller reads a member of it yet.
 */
class TimeFilters {
    companion object {
        /** A new filter on every call. */
        @JvmStatic
        fun create(): TimeFilters = TimeFilters()
    }
}
