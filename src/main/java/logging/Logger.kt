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

    /** The logger itself, for callers that reach it through a field. */
    @JvmField
    val instance: Logger = this

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    fun log(message: String) = Timber.d(message)
    fun i(message: String) = Timber.i(message)

    @JvmStatic
    fun warn(message: String) = Timber.w(message)

    @JvmStatic
    fun error(t: Throwable, message: String) = Timber.e(t, message)

    @JvmStatic
    fun error(t: Throwable) = Timber.e(t)

    class Tree internal constructor() {
        fun debug(message: String) = Timber.d(message)
        fun info(message: String) = Timber.i(message)
    }
}
