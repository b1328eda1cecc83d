package carousel

import android.content.Context
import com.airbnb.epoxy.Carousel
import nl.eenlimburg.app.R

/** A page carousel's padding: the page's side spacing on the left and right, the item spacing between items. */
fun carouselPadding(context: Context): Carousel.Padding {
    val side = context.resources.getDimensionPixelOffset(R.dimen.page_side_spacing)
    val item = context.resources.getDimensionPixelOffset(R.dimen.page_item_spacing)
    return Carousel.Padding(side, 0, side, 0, item)
}
