package app.home.state

import nl.beltevia.news.base.BaseEvent
import nl.eenlimburg.app.R

/** Something failed that the screen reports in a short message (a string resource). */
data class ErrorEvent @JvmOverloads constructor(@JvmField val messageRes: Int = R.string.Errors_Load_COPY) : BaseEvent
