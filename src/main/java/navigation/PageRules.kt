package navigation

/** Which components of a page count as shown when a page is read for tracking. */
enum class PageRules {
    /** A component counts when a layout of the page references it, or it is shown anyway; a page without layouts shows all. */
    DEFAULT,
}
