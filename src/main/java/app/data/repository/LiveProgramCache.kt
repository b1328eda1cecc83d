/*
 * Finds the program airing now and the next one for a live channel. Each channel's episode list is
 * kept per date in an in-memory map and, as JSON, in a string file store. getPlayingItems drives
 * the flow: it first drops stored entries whose date fails its keep test, then looks up today's
 * list in memory, then in the file store via loadCachedChannel. Only when both are empty does it
 * call downloadPrograms, which fetches the list, stores it in both places and lets concurrent
 * callers for the same key wait on one request. findEpisode picks the matching episode from a
 * list, and when no later episode remains today, the same lookup chain runs for the next date.
 */
package app.data.repository

import app.api.FeatureFlags
import app.di.Globals
import app.di.LogCalls as LogUtil
import com.bumptech.glide.d_2
import kotlinx.coroutines.sync.Semaphore
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.common.LogLevel
import nl.beltevia.news.models.EpgChannel
import nl.beltevia.news.models.EpgEpisode
import nl.beltevia.news.models.LiveProgramWidget
import storage.CacheFactory

class LiveProgramCache(private val api: FeatureFlags, private val contentAcceptHeader: String) {
    /**
     * When true, findEpisode compares only the hour and minute of wall time in Globals.timeZone
     * instead of full date-times, so the date part of an episode is ignored.
     */
    var timeCheckEnabled: Boolean = false
    /** Set by the app component right after construction. */
    @JvmField var filter: app.home.state.TimeFilters? = null
    /**
     * Persistent store whose sharedPreferences keys are scanned by getPlayingItems; its values
     * hold the JSON lists written by downloadPrograms.
     */
    private val fileCache = CacheFactory.create()
    /**
     * In-memory copy keyed by cacheKey; downloads and file loads add entries, but getPlayingItems
     * prunes only file entries, so this map keeps older dates for the life of the object.
     */
    private val channelCache = mutableMapOf<String, List<EpgEpisode>>()
    /**
     * Holds one semaphore per key while a download for that key is in flight; the entry is removed
     * once the download releases it.
     */
    private val pendingCalls = mutableMapOf<String, Semaphore>()

    /**
     * Joins the prefix, channel id and ISO date with "+"; getPlayingItems relies on the date being
     * the third part when it splits keys.
     */
    fun cacheKey(channelId: String, date: LocalDate) = "live_program_cache+$channelId+$date"

    suspend fun downloadPrograms(channelId: String, date: LocalDate): List<EpgEpisode>? {
        val key = cacheKey(channelId, date)
        // An existing entry means another call for the same channel and date is still running.
        val semaphore = pendingCalls[key]
        if (semaphore != null) {
            LogUtil.log(
                logLevel = LogLevel.Verbose,
                message = "Waiting on previous call to complete..."
            )
            // Acquire suspends until the first caller releases, and the permit is handed back at
            // once so any further waiters also pass.
            semaphore.acquire()
            semaphore.release()
            LogUtil.log(
                logLevel = LogLevel.Verbose,
                message = "Previous call completed!"
            )
            // Returns whatever the first call stored; if that call failed nothing new was stored,
            // so this is null or an older list from an earlier successful call.
            return channelCache[key]
        } else {
            LogUtil.log(
                logLevel = LogLevel.Verbose,
                message = "Doing a new call to retrieve program for channel '$channelId' on date '$date'"
            )
            val newSemaphore = Semaphore(1)
            // Registered before the request starts so callers arriving meanwhile see it and wait
            // instead of sending a duplicate request.
            pendingCalls[key] = newSemaphore
            newSemaphore.acquire()

            var result: List<EpgEpisode>? = null
            try {
                // The requested range runs from the given date to the next day, both as ISO date
                // strings.
                val call = api.getPrograms(
                    acceptHeader = contentAcceptHeader,
                    channelId = channelId,
                    startDate = date.toString(),
                    endDate = date.plus(1, DateTimeUnit.DAY).toString()
                )
                result = call.execute()
                LogUtil.log(
                    logLevel = LogLevel.Verbose,
                    message = "Call completed, caching the result."
                )
                // Memory is updated before the file write, so if encoding or writing throws, the
                // list stays in memory and result is still returned non-null.
                channelCache[key] = result
                fileCache.putString(key, Json.encodeToString(ListSerializer(EpgEpisode.serializer()), result))
            } catch (e: Exception) {
                LogUtil.log(
                    logLevel = LogLevel.Info,
                    message = "Unable to download or put programs into file cache.\n${e.stackTraceToString()}"
                )
            }
            // Reached after the try both on success and after a caught Exception, so waiters wake
            // and the key is freed for a later retry.
            newSemaphore.release()
            pendingCalls.remove(key)
            LogUtil.log(
                logLevel = LogLevel.Verbose,
                message = "Caching completed, semaphore released."
            )
            // Null when the request failed before execute returned.
            return result
        }
    }

    /**
     * Scans in list order and returns the first match, so with overlapping entries the earlier one
     * in the list wins; returns null for a null or empty list or when nothing matches.
     */
    fun findEpisode(episodes: List<EpgEpisode>?, time: PlayingTime): EpgEpisode? {
        if (episodes.isNullOrEmpty()) return null
        val nowInstant = Clock.System.now()
        val timeZoneInfo = TimeZone.UTC
        // The current instant is read as UTC wall time; the branches without the time check
        // compare values from d_2.E against it.
        val now = nowInstant.toLocalDateTime(timeZoneInfo)
        val nevernessAwaits = Globals.timeZone

        episodes.forEach { episode ->
            val startTimeInstant = d_2.E(episode.startTime)

            // Converts now and the start back to instants as UTC, then to wall time in
            // nevernessAwaits, and compares only hour and minute.
            if (timeCheckEnabled && time == PlayingTime.PlayingNow) {
                // Compare hour and minute of now and the program's start and end in the local time zone.
                val localisedNow = now.toInstant(timeZoneInfo).toLocalDateTime(nevernessAwaits)
                val localisedProgramStart = startTimeInstant.toInstant(timeZoneInfo).toLocalDateTime(nevernessAwaits)
                // The start counts as reached when its hour is earlier than now, or when it is the
                // same hour with a minute not after now.
                if ((localisedProgramStart.hour == localisedNow.hour && localisedProgramStart.minute <= localisedNow.minute) || localisedProgramStart.hour < localisedNow.hour) {
                    val localisedProgramEnd = d_2.E(episode.endTime).toInstant(timeZoneInfo).toLocalDateTime(nevernessAwaits)
                    // An end that is earlier on the clock than the start is read as crossing
                    // midnight and counts as still running. Example: start 23:30, end 00:30, now
                    // 23:45; the start passes (23 equals 23, 30 ≤ 45), the end hour 0 is below 23,
                    // so the episode is returned.
                    val endsAfterMidnight = localisedProgramEnd.hour < localisedProgramStart.hour || (localisedProgramEnd.hour == localisedProgramStart.hour && localisedProgramEnd.minute < localisedProgramStart.minute)
                    if (endsAfterMidnight || (localisedProgramEnd.hour == localisedNow.hour && localisedProgramEnd.minute >= localisedNow.minute) || localisedProgramEnd.hour > localisedNow.hour) {
                        return episode
                    }
                }
            } else if (timeCheckEnabled && time == PlayingTime.PlayingLater) {
                // Compare hour and minute of now and the program's start in the local time zone.
                val localisedNow = now.toInstant(timeZoneInfo).toLocalDateTime(nevernessAwaits)
                val localisedProgramStart = startTimeInstant.toInstant(timeZoneInfo).toLocalDateTime(nevernessAwaits)
                // The start must be strictly after now, so a program starting in the current
                // minute counts as playing now, not later.
                if ((localisedProgramStart.hour == localisedNow.hour && localisedProgramStart.minute > localisedNow.minute) || localisedProgramStart.hour > localisedNow.hour) {
                    return episode
                }
            } else if (time == PlayingTime.PlayingNow && startTimeInstant <= now) {
                if (d_2.E(episode.endTime) >= now) {
                    return episode
                }
            } else if (time == PlayingTime.PlayingLater && startTimeInstant > now) return episode
        }
        return null
    }

    suspend fun getPlayingItems(widget: LiveProgramWidget): NowAndLaterResult {
        // Remove old entries.
        val oldKeys = mutableSetOf<String>()
        // Only keys with the cache prefix are examined; each is split on "+" and its third part
        // parsed as a date.
        fileCache.sharedPreferences.all.keys.forEach { key ->
            if (key.startsWith("live_program_cache")) {
                val keyParts = key.split("+")
                try {
                    val date = LocalDate.parse(keyParts[2])
                    // A key is kept when d_2.z accepts its date or when the date is exactly one
                    // day after d_2.T(); every other parsed key is marked for removal.
                    if (!d_2.z(date) && date != d_2.T().plus(1, DateTimeUnit.DAY)) {
                        oldKeys.add(key)
                        LogUtil.log(
                            logLevel = LogLevel.Verbose,
                            message = "Removing key '$key' because it is outdated."
                        )
                    } else {
                        LogUtil.log(
                            logLevel = LogLevel.Verbose,
                            message = "Keeping key '$key' because it is today or tomorrow."
                        )
                    }
                } catch (e: Exception) {
                    LogUtil.log(
                            logLevel = LogLevel.Info,
                            message = "Unable to parse date!\n${e.stackTraceToString()}"
                            )
                    // A key whose date part cannot be parsed is dropped as well, so malformed
                    // entries do not linger.
                    oldKeys.add(key)
                }
            }
        }
        // Removal runs after the scan has finished rather than during it.
        oldKeys.forEach {
            fileCache.remove(key = it)
        }


        val nowInstant = Clock.System.now()
        val timeZoneInfo = TimeZone.UTC
        val now = nowInstant.toLocalDateTime(timeZoneInfo)
        // The current date is taken in UTC, so near midnight it can differ from the date in
        // Globals.timeZone used by the time check.
        val currentDate = now.date
        val cacheKeyToday = cacheKey(widget.channel.id, currentDate)
        var channelData: List<EpgEpisode>? = channelCache[cacheKeyToday]
        // Memory is checked first; an empty list found there also falls through to the file store.
        if (channelData.isNullOrEmpty()) {
            channelData = loadCachedChannel(cacheKeyToday)
        }
        var playingNow = findEpisode(
            episodes = channelData,
            time = PlayingTime.PlayingNow
        )
        if (playingNow != null) {
            LogUtil.log(
                logLevel = LogLevel.Verbose,
                message = "Found now playing item: $playingNow"
            )
        } else {
            // A download happens only when neither memory nor file gave any episodes; a non-empty
            // list with no current program is accepted as it is.
            if (channelData != null && channelData.isNotEmpty()) {
                LogUtil.log(
                    logLevel = LogLevel.Verbose,
                    message = "No now playing item found, even though we had channel data."
                )
            } else {
                channelData = downloadPrograms(
                    channelId = widget.channel.id,
                    date = currentDate
                )
                playingNow = findEpisode(
                    episodes = channelData,
                    time = PlayingTime.PlayingNow
                )
                if (playingNow != null) {
                    LogUtil.log(
                        logLevel = LogLevel.Verbose,
                        message = "Found now playing item, after fetching channel data: $playingNow"
                    )
                } else {
                    LogUtil.log(
                        logLevel = LogLevel.Verbose,
                        message = "No now playing item found, even after fetching channel data."
                    )
                }
            }
        }

        // Searches today's list, possibly just downloaded, which is null if every source failed.
        var playingLater = findEpisode(
            episodes = channelData,
            time = PlayingTime.PlayingLater
        )

        if (playingLater != null) {
            LogUtil.log(
                logLevel = LogLevel.Verbose,
                message = "Found later playing item: $playingLater"
            )
            return NowAndLaterResult(playingNow, playingLater)
        } else {
            // No later program remains today, so the next date is tried through the same memory,
            // file and network chain.
            val tomorrow = currentDate.plus(1, DateTimeUnit.DAY)
            val cacheKeyTomorrow = cacheKey(widget.channel.id, tomorrow)
            channelData = channelCache[cacheKeyTomorrow]
            if (channelData.isNullOrEmpty()) {
                channelData = loadCachedChannel(cacheKeyTomorrow)
            }
            playingLater = findEpisode(
                episodes = channelData,
                time = PlayingTime.PlayingLater
            )
            if (playingLater != null) {
                LogUtil.log(
                    logLevel = LogLevel.Verbose,
                    message = "Found later playing item: $playingLater"
                )
                return NowAndLaterResult(playingNow, playingLater)
            } else if (channelData != null && channelData.isNotEmpty()) {
                LogUtil.log(
                    logLevel = LogLevel.Verbose,
                    message = "No later playing item found, even though we had channel data."
                )
                // Tomorrow's list exists but nothing in it starts after now, so no download is
                // tried and playingLater stays null.
                return NowAndLaterResult(playingNow, playingLater)
            } else {
                channelData = downloadPrograms(
                    channelId = widget.channel.id,
                    date = tomorrow
                )
                playingLater = findEpisode(
                    episodes = channelData,
                    time = PlayingTime.PlayingLater
                )
                if (playingLater != null) {
                    LogUtil.log(
                        logLevel = LogLevel.Verbose,
                        message = "Found later playing item, after fetching channel data for tomorrow: $playingLater"
                    )
                } else {
                    LogUtil.log(
                        logLevel = LogLevel.Verbose,
                        message = "No later playing item found, even after fetching channel data."
                    )

                }
                // Reached whether or not the download for tomorrow succeeded.
                return NowAndLaterResult(playingNow, playingLater)
            }
        }
    }

    /**
     * Builds a widget from only the channel id, so the full lookup, including cleanup and possible
     * downloads, runs just to get the now-playing episode.
     */
    suspend fun getNowPlayingEpisode(channelId: String) = getPlayingItems(LiveProgramWidget(EpgChannel(channelId))).playingNow

    /**
     * Returns null when the key is missing, the stored string is empty or decoding throws; a
     * successful decode is also copied into channelCache so the next lookup skips the file.
     */
    fun loadCachedChannel(cacheKey: String): List<EpgEpisode>? {
        var cachedChannelJson: String? = fileCache.getString(cacheKey)
        if (!cachedChannelJson.isNullOrEmpty()) {
            try {
                val cachedChannelData = Json.decodeFromString(ListSerializer(EpgEpisode.serializer()), cachedChannelJson)
                channelCache[cacheKey] = cachedChannelData
                return cachedChannelData
            } catch (e: Exception) {
                LogUtil.log(
                    logLevel = LogLevel.Info,
                    message = "Unable to retrieve serialized channel cache.\n${e.stackTraceToString()}"
                )
            }
        }
        return null
    }

    /**
     * Runs the full lookup only for its side effect of filling the memory and file caches; the
     * result is logged, not returned.
     */
    suspend fun warmUpCache(widget: LiveProgramWidget) {
        val data = getPlayingItems(widget = widget)
        LogUtil.log(
            logLevel = LogLevel.Verbose,
            message = "Live program cache warmup completed with result: {playingNow - ${data.playingNow?.id}, playingLater - ${data.playingLater?.id}}"
        )
    }
}
