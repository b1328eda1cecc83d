package app.data.repository

import app.common.LogLevel
import app.di.LogUtil
import app.firebase.FirebaseHandler
import di.PreferenceStoreFactory
import nl.beltevia.news.models.Topic

/**
 * The push topics the user follows: kept in the notifications file, and this device subscribed
 * to each of them.
 */
class NotificationsRepository(private val firebaseHandler: FirebaseHandler) {
    private val preferences by lazy { PreferenceStoreFactory.open(FILE) }

    /** The followed topic ids, in the order they were chosen. */
    fun getSelectedTopics(): List<String> =
        preferences.getString(KEY)?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()

    private fun store(ids: List<String>) {
        if (ids.isEmpty()) preferences.remove(KEY) else preferences.putString(KEY, ids.joinToString(","))
    }

    /** Subscribes the device again to every followed topic, as at each start. */
    suspend fun initialize() {
        getSelectedTopics().forEach { subscribe(it) }
    }

    /** Follows exactly these topics: the new ones are subscribed to, the dropped ones left. */
    suspend fun save(topics: List<Topic>) = save(topics.map { it.id })

    /** Follows exactly the topics of these ids. */
    suspend fun save(ids: Collection<String>) {
        val before = getSelectedTopics()
        val after = ids.distinct()
        store(after)
        (before - after.toSet()).forEach { unsubscribe(it) }
        (after - before.toSet()).forEach { subscribe(it) }
    }

    /** Follows the topic when it is not followed yet, and stops following it when it is. */
    suspend fun toggleSubscription(topicId: String) {
        val selected = getSelectedTopics()
        if (topicId in selected) {
            store(selected - topicId)
            unsubscribe(topicId)
        } else {
            store(selected + topicId)
            subscribe(topicId)
        }
    }

    // A failed subscription is logged; the choice stays stored, and initialize() tries it again.
    private suspend fun subscribe(topicId: String) = try {
        firebaseHandler.subscribe(topicId)
    } catch (e: Exception) {
        LogUtil.log(LogLevel.Warning, NotificationsRepository::class.simpleName, "Could not subscribe to topic $topicId: $e")
    }

    private suspend fun unsubscribe(topicId: String) = try {
        firebaseHandler.unsubscribe(topicId)
    } catch (e: Exception) {
        LogUtil.log(LogLevel.Warning, NotificationsRepository::class.simpleName, "Could not unsubscribe from topic $topicId: $e")
    }

    companion object {
        const val FILE = "notification_preferences"
        const val KEY = "subscribed_topics"
    }
}
