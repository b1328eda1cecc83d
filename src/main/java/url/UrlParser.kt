package url

import io.ktor.http.Url

/** Ktor's Url(String) under the name the article screen calls it by; hands on to the real one. */
object UrlParser {
    @JvmStatic
    fun parse(url: String): Url = Url(url)
}
