package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable

/** The header of a video article: its video and its authors. */
@Serializable
data class ArticleVideoHeader(
    override val id: String,
    override val type: ComponentTypes,
    val video: HeaderVideo? = null,
    val authors: List<ArticleAuthor>? = null,
) : Component()

/** The video of a video article's header, with its stream asset. */
@Serializable
data class HeaderVideo(val asset: VideoAsset? = null)
