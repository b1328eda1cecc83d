package app.api

import nl.beltevia.news.models.npo.UserInfo

/** The sign-in service's profile of the user behind an access token. */
public class AnonymousAuthApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  public suspend fun fetchUserInfo(accessToken: String): ApiCall<UserInfo> =
    answer(call(Request(HttpMethod.GET, "/connect/userinfo", headers(null, token = accessToken), mutableMapOf()), Options))
}
