/*
 * Sends the backend's session and device calls. Each method builds a Request with its path,
 * headers and an empty query, and sends it through BaseApi's call or callWithBody, where
 * RequestInterceptor listeners may change it. It returns an ApiCall that decodes the body only
 * when executed. Token, device and settings bodies go out as JSON.
 */
package app.api

import nl.beltevia.news.models.AnonymousSession
import nl.beltevia.news.models.Device
import nl.beltevia.news.models.DeviceSettings
import nl.beltevia.news.models.DeviceToken
import nl.beltevia.news.models.NPOidSession
import nl.beltevia.news.models.NpoTokens
import nl.beltevia.news.models.SessionTokens

/** The sessions and devices of the backend; device calls carry the device token as bearer. */
public class AuthApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  /**
   * With false, httpClient is the shared client without the Auth plugin, so no token is loaded or
   * renewed after a 401, and a call carries a token only from its own token argument.
   */
  override val sessionBearer: Boolean get() = false

  public suspend fun refresh(deviceToken: String, accept: String?): ApiCall<DeviceToken> =
    answer(call(Request(HttpMethod.POST, "/sessions/refresh", headers(accept, token = deviceToken), mutableMapOf()), Options))

  /**
   * A null deviceToken leaves out the Authorization header; tokens goes out as the JSON body.
   */
  public suspend fun createNpoSession(accept: String?, tokens: NpoTokens, deviceToken: String?): ApiCall<NPOidSession> =
    answer(callWithBody(Request(HttpMethod.POST, "/sessions/user", headers(accept, token = deviceToken), mutableMapOf()), tokens))

  /**
   * Neither anonymous session call sends a token, only the Accept header when one is given.
   */
  public suspend fun createAnonymousSession(accept: String?): ApiCall<AnonymousSession> =
    answer(call(Request(HttpMethod.POST, "/sessions/anonymous", headers(accept), mutableMapOf()), Options))

  public suspend fun refreshAnonymousSession(accept: String?, tokens: SessionTokens): ApiCall<AnonymousSession> =
    answer(callWithBody(Request(HttpMethod.POST, "/sessions/anonymous/refresh", headers(accept), mutableMapOf()), tokens))

  public suspend fun registerDevice(accept: String?, token: String, device: Device): ApiCall<DeviceToken> =
    answer(callWithBody(Request(HttpMethod.POST, "/devices", headers(accept, token = token), mutableMapOf()), device))

  public suspend fun fetchDevice(token: String, accept: String?, deviceId: String): ApiCall<Device> =
    answer(call(Request(HttpMethod.GET, "/devices/$deviceId", headers(accept, token = token), mutableMapOf()), Options))

  /**
   * With UnitValue as the model, execute returns UnitValue without reading the body of a
   * successful response.
   */
  public suspend fun updateSettings(token: String, accept: String?, deviceId: String, settings: DeviceSettings): ApiCall<UnitValue> =
    answer(callWithBody(Request(HttpMethod.PUT, "/devices/$deviceId/settings", headers(accept, token = token), mutableMapOf()), settings))

  public suspend fun reregisterDevice(token: String, accept: String?, deviceId: String, device: Device): ApiCall<DeviceToken> =
    answer(callWithBody(Request(HttpMethod.PUT, "/devices/$deviceId", headers(accept, token = token), mutableMapOf()), device))
}
