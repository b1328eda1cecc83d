/* Stand-in for the ads SDK (not served by any registry), under its shortened name: builds an endpoint's URL with its query. */
package v5

import ud.Endpoints
import java.net.URL
import java.net.URLEncoder

object UrlFactory {
    fun create(endpoint: Endpoints, query: Map<String, String>): URL {
        if (query.isEmpty()) return URL(endpoint.url)
        val params = query.entries.joinToString("&") { (k, v) -> URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8") }
        return URL(endpoint.url + "?" + params)
    }
}
