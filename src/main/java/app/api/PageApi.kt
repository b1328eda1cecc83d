/*
 * Builds the backend's page calls; each sends a GET and returns an ApiCall that decodes a Page, or
 * ComponentItems for episodes, when executed. getHomePage, getArticle, fetchPage and fetchHalPage
 * take their Accept header from languageRepository and send none while it is unset. The others
 * take accept and language from the caller.
 */
package app.api

import nl.beltevia.news.models.ComponentItems
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Page

/** Fetches pages: the home page, pages by href, path or id, photo albums and episode pages. */
public class PageApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl, `client`, logLevel) {
  /** Gives the content Accept header (the content language) for the calls whose callers pass none; set by its provider. */
  @JvmField public var languageRepository: app.core.LanguageManager? = null

  public suspend fun getHomePage(): ApiCall<Page> =
    answer(call(Request(HttpMethod.GET, "/home", headers(languageRepository?.contentAcceptHeader), mutableMapOf()), Options))

  public suspend fun getArticle(href: Href, pageUrl: String?): ApiCall<Page> {
    val query = mutableMapOf<String, List<Any?>>("href" to listOf(href.href))
    // Without a pageUrl this sends the same request as fetchPage.
    if (pageUrl != null) query["pageUrl"] = listOf(pageUrl)
    return answer(call(Request(HttpMethod.GET, "/pages", headers(languageRepository?.contentAcceptHeader), query), Options))
  }

  public suspend fun fetchPage(href: Href): ApiCall<Page> =
    answer(call(Request(HttpMethod.GET, "/pages", headers(languageRepository?.contentAcceptHeader), mutableMapOf("href" to listOf(href.href))), Options))

  /**
   * Same path as fetchPageById, but Accept comes from languageRepository and no Accept-Language is
   * sent.
   */
  public suspend fun fetchHalPage(pageId: String): ApiCall<Page> =
    answer(call(Request(HttpMethod.GET, "/pages/$pageId", headers(languageRepository?.contentAcceptHeader), mutableMapOf()), Options))

  public suspend fun fetchPageById(pageId: String, accept: String?, language: String?): ApiCall<Page> =
    answer(call(Request(HttpMethod.GET, "/pages/$pageId", headers(accept, language), mutableMapOf()), Options))

  /**
   * path goes into the URL as given, so a path with slashes adds several segments under /page.
   */
  public suspend fun page(path: String, accept: String?, language: String?): ApiCall<Page> =
    answer(call(Request(HttpMethod.GET, "/page/$path", headers(accept, language), mutableMapOf()), Options))

  public suspend fun photoAlbumPage(albumId: String, accept: String?): ApiCall<Page> =
    answer(call(Request(HttpMethod.GET, "/page/photo-album/$albumId/page", headers(accept), mutableMapOf()), Options))

  public suspend fun episodesPage(section: String, slug: String, page: String?, accept: String?): ApiCall<ComponentItems> {
    val query = mutableMapOf<String, List<Any?>>()
    // With no page, the request has no query string.
    if (page != null) query["page"] = listOf(page)
    return answer(call(Request(HttpMethod.GET, "/episodes/$section/$slug", headers(accept), query), Options))
  }
}
