package content

import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.ImageAsset

/**
 * A news item as a grid preview shows it: its image, title, category label, the broadcaster it
 * comes from (and whether that is the NOS) and the link it opens. The news assets are such items.
 */
interface ContentAsset {
    fun image(): ImageAsset
    fun title(): String?
    fun category(): String?
    fun nos(): Boolean?
    fun broadcaster(): String?
    fun link(): HALLink?
}
