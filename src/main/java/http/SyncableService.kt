package http

/**
 * A service that AppServices registers: it shares the session coordinator, can be switched off and
 * carries the listeners (request interceptors among them) that see each request.
 */
abstract class SyncableService {
    @JvmField
    var coordinator: SyncCoordinator? = null

    @JvmField
    var enabled: Boolean = true

    @JvmField
    val listeners = ArrayList<Any>()
}
