package app.di

class ServiceSyncTask(owner: AppServices) : suspend () -> Unit {

    private val owner: AppServices =
        owner

    /**
     * The task always completes with Unit, whatever the check returns.
     */
    override suspend fun invoke() {
        owner.syncController.isRefreshRequired()
    }
}
