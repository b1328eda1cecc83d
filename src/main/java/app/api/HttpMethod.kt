package app.api

/** Minimal stand-in for the API layer's HTTP methods; replaced by the API layer's own at merge. */
enum class HttpMethod { GET, POST, PUT, DELETE }
