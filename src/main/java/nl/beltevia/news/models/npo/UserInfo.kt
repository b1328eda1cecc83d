package nl.beltevia.news.models.npo

import kotlinx.serialization.Serializable

/** The signed-in user's profile from the sign-in service. */
@Serializable
data class UserInfo(
    val sub: String? = null,
    val email: String? = null,
    val name: String? = null,
)
