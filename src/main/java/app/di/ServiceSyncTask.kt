package app.di

class ServiceSyncTask(owner: AppServices) : suspend () -> Unit {

    /** The form AppServices builds it in: the continuation slot is unused. */
    constructor(owner: AppServices, continuation: Any?) : this(owner)


    private val owner: AppServices =
        owner

    /**
     * The task always completes with Unit, whatever the check returns.
     */
    override suspend fun invoke() {
        owner.syncController.isRefreshRequired()
    }
}
