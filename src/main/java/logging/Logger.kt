package logging

import timber.log.Timber

/** The app's log, written through Timber. */
object Logger {
    @JvmField
    val tree = Tree()

    class Tree internal constructor() {
        fun debug(message: String) = Timber.d(message)
        fun info(message: String) = Timber.i(message)
    }
}
