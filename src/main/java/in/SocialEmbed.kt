package `in`

/** What a social media embed shows: its id, its URL and its kind (the platform). */
data class VideoContext(val embedId: String?, val embedUrl: String?, val embedType: String?)

/** A builder of a social media embed, which knows the embed it shows. */
interface SocialEmbedBuilder {
    val embedId: String?
    val embedUrl: String?
    val embedType: String?
}
