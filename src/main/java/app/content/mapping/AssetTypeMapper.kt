package app.content.mapping

import nl.beltevia.news.models.BaseNewsAsset

/** The name analytics gives a kind of list asset when it is clicked. */
object AssetTypeMapper {
    @JvmStatic
    fun toTrackingName(type: BaseNewsAsset.Type): String? = when (type) {
        BaseNewsAsset.Type.article, BaseNewsAsset.Type.newsMinusAsset, BaseNewsAsset.Type.searchMinusResultMinusAsset -> "article"
        BaseNewsAsset.Type.newsMinusCategoryMinusListMinusAsset -> "page"
    }
}
