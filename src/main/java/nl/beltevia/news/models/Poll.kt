package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable

/** A poll on a page: its question, the options to vote on and the url that names the poll. */
@Serializable
data class Poll(
    override val id: String,
    override val type: ComponentTypes,
    val title: String? = null,
    val url: String? = null,
    val options: List<PollOption> = emptyList(),
) : Component()

/** One answer of a poll, with the url its vote is posted to. */
@Serializable
data class PollOption(
    val id: String,
    val title: String? = null,
    val voteUrl: String? = null,
)
