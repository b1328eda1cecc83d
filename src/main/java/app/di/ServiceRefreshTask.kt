package app.di

import kotlinx.coroutines.CoroutineScope

class ServiceRefreshTask(owner: AppServices) : suspend (CoroutineScope) -> Unit {

    /** The form AppServices builds it in: the continuation slot is unused. */
    constructor(owner: AppServices, continuation: Any?) : this(owner)


    private val owner: AppServices =
        owner

    /**
     * Invoking this task logs the user out through the sync controller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.syncController.logout()
    }
}
