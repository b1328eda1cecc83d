package app.di

/**
 * Typed as returning Any?, so callers must cast the profile result.
 */
class ServiceFetchTask(owner: AppServices) : suspend () -> Any? {

    /** The form AppServices builds it in: the continuation slot is unused. */
    constructor(owner: AppServices, continuation: Any?) : this(owner)


    private val owner: AppServices =
        owner

    // Hands the fetched result back to the caller.
    override suspend fun invoke(): Any? {
        return owner.syncController.fetchUserProfile()
    }
}
