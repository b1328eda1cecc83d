package logging

import timber.log.Timber

/** The app's log, written through Timber. */
object Logger {
    @JvmField
    val tree = Tree()

    /** Timber's root tree (its Forest), which forwards each log call to the planted trees. */
    val root: BaseTree get() = Timber.Forest

    /** The trees the application plants; the planted set changes only when treeArray is set. */
    @JvmField
    val trees = ArrayList<BaseTree>()

    /** Setting the snapshot plants exactly these trees in Timber. */
    var treeArray: Array<BaseTree> = emptyArray()
        set(value) {
            field = value
            Timber.uprootAll()
            Timber.plant(*value)
        }

    fun error(t: Throwable, message: String) = Timber.e(t, message)

    class Tree internal constructor() {
        fun debug(message: String) = Timber.d(message)
        fun info(message: String) = Timber.i(message)
    }
}
