package urls

import io.ktor.http.Url
import io.ktor.http.fullPath

/** Ktor's URL parsing under its shortened name; hands on to the real one. */
object Urls {
    @JvmStatic
    fun parse(url: String): Url = Url(url)

    /** The encoded path with its query, such as "/page/news/1/slug?page=2". */
    @JvmStatic
    fun pathWithQuery(url: Url): String = url.fullPath
}
