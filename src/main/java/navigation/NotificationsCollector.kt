package navigation

import app.data.repository.NotificationsRepository
import kotlinx.coroutines.CoroutineScope

/** The home screen's start job: subscribes the device again to every followed push topic. */
class NotificationsCollector(private val notificationsRepository: NotificationsRepository) : suspend (CoroutineScope) -> Unit {

    /** The form the view model builds it in: the continuation slot is unused. */
    constructor(notificationsRepository: NotificationsRepository, continuation: Any?) : this(notificationsRepository)

    override suspend fun invoke(scope: CoroutineScope) {
        notificationsRepository.initialize()
    }
}
