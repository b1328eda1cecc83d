/*
 * Fetches two consent documents, the cookie-wall vendor list and the terms and conditions, with
 * GET requests. Both methods follow the same steps: add an optional Accept header, build a Request
 * with an empty query, send it through the inherited call, and wrap the content in an ApiCall with
 * a ResponseParser typed for the expected model. The opt-in is needed because javaType on a KType
 * is experimental in the standard library.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import nl.beltevia.news.models.CookieWallResponse
import nl.beltevia.news.models.TermsAndConditions

public class ConsentApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl,
        `client`, logLevel) {
  public suspend fun fetchCookieWallVendors(accept: String?): ApiCall<CookieWallResponse> {
    val options = Options
    val queryValues = mutableMapOf<String, List<Any?>>()
    val headerValues = mutableMapOf<String, String>().apply  {
      // A null accept leaves the header map empty, so the request goes out without an Accept
      // header set here.
      if (accept != null) put("Accept", accept)
    }
    val request = Request(method = HttpMethod.GET, path = "/cookie-wall/vendors", headers =
            headerValues, query = queryValues)
    val content = call(request, options)
    // The model type is passed in three forms (Java type, KClass and KType), all derived from the
    // same CookieWallResponse type.
    val typeInfo = TypeInfo(typeOf<CookieWallResponse>().javaType, CookieWallResponse::class,
            typeOf<CookieWallResponse>())
    val parser = ResponseParser<CookieWallResponse>(typeInfo)
    val response = ApiCall(content, parser)
    return response
  }

  public suspend fun fetchTermsAndConditions(accept: String?): ApiCall<TermsAndConditions> {
    val options = Options
    val queryValues = mutableMapOf<String, List<Any?>>()
    val headerValues = mutableMapOf<String, String>().apply  {
      if (accept != null) put("Accept", accept)
    }
    val request = Request(method = HttpMethod.GET, path = "/terms-and-conditions", headers =
            headerValues, query = queryValues)
    val content = call(request, options)
    val typeInfo = TypeInfo(typeOf<TermsAndConditions>().javaType, TermsAndConditions::class,
            typeOf<TermsAndConditions>())
    val parser = ResponseParser<TermsAndConditions>(typeInfo)
    val response = ApiCall(content, parser)
    return response
  }
}
