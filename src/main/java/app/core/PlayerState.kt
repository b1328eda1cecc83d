package app.core

/** The page types that analytics tells apart (the "type" of a page). */
object PlayerState {
    const val article = "article"
    const val liveblog = "liveblog"
    const val video = "video"
}
