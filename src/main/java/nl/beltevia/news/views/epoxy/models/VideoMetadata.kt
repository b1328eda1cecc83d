package nl.beltevia.news.views.epoxy.models

/** What the audience measurement is told about a video that starts: where it plays, its length and who published it. */
data class VideoMetadata(
    val isOnHomepage: Boolean = false,
    val lengthInSec: Int? = null,
    val publisher: String? = null,
)
