/*
 * Sends poll votes through the poll API, fetches results afterwards, and remembers the IDs of
 * voted polls in preferences as a comma-separated list capped at 100 entries. The stored list is
 * read into memory on the io dispatcher when the tracker is created; vote adds to it and writes it
 * back, both under a lock on the same set.
 */
package app.core

import android.content.Context
import android.net.Uri
import api.PollApi
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.beltevia.news.models.Poll
import nl.beltevia.news.models.PollOption
import nl.beltevia.news.models.PollResults
import timber.log.Timber

/**
 * Tracks if a poll is voted on
 */
class PollVoteTracker(
    private val context: Context,
    scope: CoroutineScope,
    dispatchers: DispatcherProvider,
    private val pollApi: PollApi,
) {
    /**
     * Insertion-ordered, so first() is the oldest vote and is the one evicted past the cap.
     */
    private val votedPollIds: MutableSet<String> = LinkedHashSet<String>(100)

    init {
        scope.launch(dispatchers.io) {
            val ids = context.getSharedPreferences("poll_preferences", Context.MODE_PRIVATE)
                .getString("poll_ids", "")
            if (ids?.isNotEmpty() == true) {
                synchronized(votedPollIds) {
                    votedPollIds.addAll(ids.split(","))
                }
            }
        }
    }

    /**
     * Returns the results, or null when any step throws; a failed results fetch still leaves the
     * poll recorded as voted. The option ID is the last path segment of its vote URL, so one
     * ending in /vote/42 gives 42, with the option's own id used when the path is empty.
     */
    suspend fun vote(poll: Poll, pollOption: PollOption, url: String): PollResults? {
        try {
            val id = getPollId(poll)

            // Parse the poll option ID from the vote URL
            val pollOptionId = try {
                val uri = Uri.parse(pollOption.voteUrl)
                uri.pathSegments.lastOrNull() ?: pollOption.id
            } catch (e: Exception) {
                Timber.e(e, "Could not parse poll option ID from poll option vote URL")
                pollOption.id
            }

            pollApi.vote(
                id, pollOptionId, url
            )
            // Re-adding a known ID changes nothing; the 101st new ID evicts the oldest, bringing
            // the size back to 100.
            val joinedIds = synchronized(votedPollIds) {
                votedPollIds.add(id)
                if (votedPollIds.size > 100) {
                    votedPollIds.remove(votedPollIds.first())
                }
                votedPollIds.joinToString(",")
            }
            context.getSharedPreferences("poll_preferences", Context.MODE_PRIVATE)
                .edit()
                .putString("poll_ids", joinedIds)
                .apply()

            return pollApi.getResults(id, url)()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Unable to vote or get results!")
        }
        return null
    }

    companion object {
        /**
         * Uses the second path segment of the poll URL, so /polls/123 gives 123, falling back to
         * the poll's id when the path is shorter.
         */
        fun getPollId(poll: Poll): String {
            val uri = Uri.parse(poll.url)
            return uri.pathSegments.getOrNull(1) ?: poll.id
        }
    }
}
