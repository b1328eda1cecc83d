package compat

/**
 * R8's outline that stands before the first channel call on Android O and later (where it checks
 * the channel classes can be loaded); on this runtime the classes are always there, so it has
 * nothing to do.
 */
object ChannelCompat {
    @JvmStatic
    fun prepare() {
    }
}
