package app.api

/** Minimal stand-in for the API layer's request, so the interceptors compile here; replaced by the API layer's own at merge. */
class Request(val method: HttpMethod, val path: String, @JvmField val headers: MutableMap<String, String>, val query: MutableMap<String, List<Any?>>)
