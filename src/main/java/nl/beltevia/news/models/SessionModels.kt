package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A session without an account: an access token and the token that renews it. */
@Serializable
data class AnonymousSession(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("expires_in") val expiresIn: String? = null,
)

/** The refresh token sent to renew an anonymous session. */
@Serializable
data class SessionTokens(@SerialName("refresh_token") val refreshToken: String?)

/** The topics a user can follow. */
@Serializable
data class InlineResponse200(val topics: List<Topic>? = null)

/** A topic or region that news can be filtered on. */
@Serializable
data class Topic(
    val id: String,
    val name: String? = null,
    val key: String? = null,
    val type: TopicType? = null,
    val category: TopicCategory? = null,
    /** The push topic that following this subject subscribes to, if any. */
    val notificationTopic: String? = null,
    /** Whether the topic can be switched (a disabled one shows its switch greyed out). */
    val enabled: Boolean = true,
)

/** What a topic is. */
@Serializable
enum class TopicType {
    @SerialName("topic") topic,
    @SerialName("region") region,
    @SerialName("area-of-interest") areaMinusOfMinusInterest,
}

/** The group a topic belongs to. */
@Serializable
enum class TopicCategory {
    @SerialName("area-of-interest") areaMinusOfMinusInterest,
}

/** The votes on a poll: the total and, per option, its votes and share in percent. */
@Serializable
data class PollResults(
    val id: String? = null,
    val totalVotes: Int = 0,
    val options: List<PollOptionResult> = emptyList(),
)

/** The votes on one option of a poll. */
@Serializable
data class PollOptionResult(
    val id: String,
    val title: String? = null,
    val votes: Int = 0,
    val percentage: Double = 0.0,
)

/** The components of one page of a programme's episodes. */
@Serializable
data class ComponentItems(val items: List<Component> = emptyList())
