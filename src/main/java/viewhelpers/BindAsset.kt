package viewhelpers

import android.view.View
import content.ContentAsset

/**
 * Makes the card one item for the screen reader: its description is the asset's category and
 * title, followed by [extra] when given.
 */
fun View.bindAsset(asset: ContentAsset, extra: String?) {
    contentDescription = listOfNotNull(asset.category(), asset.title(), extra)
        .filter { it.isNotBlank() }
        .joinToString(", ")
}
