package core

/**
 * What BaseController hands its builders for one build: the carousel index the user picked (for
 * that build only), and the page-reload and resume counters that players are tied to.
 */
data class Metadata(
    val carouselIndex: Int?,
    val previousPageReloadCounter: Int,
    val resumeCounter: Int,
)
