/*
 * Fetches one day of programs for a channel and passes them to EpgViewModel.loadPrograms. Because
 * it suspends, it must be called from a coroutine.
 */
package vm

import datetime.DateUnit
import kotlinx.datetime.TimeZone as Zone
import kotlinx.datetime.toJavaLocalDateTime as toJavaDateTime
import app.home.state.ErrorState
import k5.DateConversions
import nl.beltevia.news.models.EpgChannel
import nl.beltevia.news.tv_radio.epg.EpgViewModel

/**
 * Loads the programs of [channel] for the selected day of [model]; a failure
 * is posted to the load state of [model].
 */
suspend fun loadEpgChannel(model: EpgViewModel, channel: EpgChannel) {
    // schedule must already hold a value, or the !! throws before the try block is reached and
    // nothing is posted to loadState.
    val date = model.schedule.value!!
    val zone = Zone.UTC
    val dayStart = DateConversions.startOfDay(date, zone)
    val dayEnd = com.bumptech.glide.d_2.H(dayStart, 1, DateUnit.DAY, zone)
    try {
        val programsApi = model.programsApi
        val language = model.languageRepository.contentAcceptHeader
        val id = channel.id
        // Both bounds are sent as the ISO-8601 text of java.time.LocalDateTime, taken in UTC.
        val from = DateConversions.toLocalDateTime(dayStart, zone).toJavaDateTime().toString()
        val to = DateConversions.toLocalDateTime(dayEnd, zone).toJavaDateTime().toString()
        val result = programsApi.getPrograms(language, id, from, to)
        model.loadPrograms(result)
    } catch (e: Exception) {
        // postValue lets the error state be set from a background thread.
        model.loadState.postValue(ErrorState(e.message, e))
    }
}
