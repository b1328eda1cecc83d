package app.page.loader

import nl.beltevia.news.models.HALLink

/** Two handlers that get the first claim on a link a page opens: primary first, then secondary. */
class LinkProxy(val primary: Handler, val secondary: Handler) {
    fun interface Handler {
        /** True when the link was handled. */
        fun handleLink(link: HALLink): Boolean
    }
}
